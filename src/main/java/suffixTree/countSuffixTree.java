/*
 * Builds a count trie from labelled token sequences. buildTree samples training lines with
 * replacement and splits each line into a label and tokens. addSeq then picks starting positions,
 * and insert walks the shared root along each suffix, cut to a depth bound. Every node on a path
 * records the label with the sample's draw index. The returned labelTree2 pairs that root with how
 * often each label was drawn.
 */
package suffixTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class countSuffixTree {
    public cstNode root;
    public long time = 0;

    public countSuffixTree() {
        root = new cstNode();
    }

    public labelTree2 buildTree(ArrayList<String> train, int height, double c) {
        int len = train.size();
        Random rand = new Random();
        HashMap<String, Integer> labelmap = new HashMap<>();
        int short_len;
        // Sample size depends on the training size: over 1000 lines take 30%, 51 to 1000 take
        // fraction c, up to 50 take every line. For example, 800 lines with c = 0.5 gives 400
        // draws.
        if (train.size() > 1000) {
            short_len = (int) (len * 0.3);
        } else if (train.size() <= 1000 && train.size() > 500) {
            short_len = (int) (len * c);
        } else if (train.size() <= 500 && train.size() > 50) {
            short_len = (int) (len * c);
        } else {
            short_len = train.size();
        }
        for (int i = 0; i < short_len; i++) {
            // Draws are with replacement, so a line can be picked twice; labelmap counts draws,
            // not distinct lines.
            int random = rand.nextInt(len);
            String sequence = train.get(random);
            // Each line must hold a tab; without one s[1] throws ArrayIndexOutOfBoundsException.
            String[] s = sequence.split("\t");
            String label = s[0];
            labelmap.put(label, labelmap.getOrDefault(label, 0) + 1);
            String[] seq = s[1].split(" ");
            // The draw index i is the order, so two draws of one line count as two samples.
            addSeq(label, seq, height, root, i);

        }
        return new labelTree2(root, labelmap);
    }

    /**
     * 将序列的前若干个后缀及随机选取的若干个后缀插入树中
     */
    private void addSeq(String label, String[] seq, int height, cstNode root, int order) {
        int seq_len = seq.length;
        Random rand = new Random();
        // A quarter of the tokens, rounded down, sets both counts. For 12 tokens: starts 0 to 2,
        // then 3 random starts in 3..12. Fewer than 4 tokens inserts nothing, though the label was
        // already counted.
        int suffixCount = seq_len / 4;
        int len = height - 1;
        int startRange = seq_len - suffixCount + 1;
        for (int i = 0; i < suffixCount; i++) {
            insert(seq, i, root, label, order, len);
        }
        for (int k = 0; k < suffixCount; k++) {
            // A start equal to seq.length makes insert's loop empty.
            int random = rand.nextInt(startRange) + suffixCount;
            insert(seq, random, root, label, order, len);
        }
    }

    /**
     * Walks from root along seq[start..end], creating missing children that carry this label and
     * order, and adding both to the children already there.
     */
    private void insert(String[] seq, int start, cstNode root, String label, int order, int height) {
        cstNode node = root;
        int last = start + height - 1;
        // With addSeq passing height - 1, each path holds at most buildTree's height minus 2
        // tokens, fewer at the sequence's end. For example, height 5 stores up to 3 tokens.
        int end = last - 1 > seq.length - 1 ? seq.length - 1 : last - 1;
        for (int j = start; j <= end; j++) {
            if (node.haveNode(seq[j]) == 0) {
                cstNode newChild = new cstNode(seq[j], label, order);
                node.nodeMap.put(seq[j], newChild);
            } else {
                node.getNode(seq[j]).addLabel(label, order);
            }
            node = node.getNode(seq[j]);
        }
    }
}
