/*
 * Scores a labelled pattern against a count trie. Both methods walk from the root along the
 * pattern's tokens. At the node reached, they split each label's drawn samples into those whose
 * path held the pattern and the rest. SuffixCalculateGini returns the weighted Gini impurity of
 * that split, where lower is purer. balance returns the larger side divided by the smaller. Both
 * use 100 as an out-of-range result.
 */
package suffixTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class patternCountGini {
    public double SuffixCalculateGini(cstNode cstRoot, HashMap<String, Integer> labelMap, pattern p, ArrayList<String> train) {
        int len = train.size();
        ArrayList<Integer> have = new ArrayList<>();
        ArrayList<Integer> not_have = new ArrayList<>();
        int all_have = 0;
        int all_nothave = 0;
        double giniD1 = 0;
        double giniD2 = 0;
        int pattern_length = p.pat.length;
        cstNode tempNode = cstRoot;
        // If a token is missing, getNode returns null, which ends the walk and gives 100 below. An
        // empty pattern stays at the root, whose labelMap is empty.
        for (int i = 0; i < pattern_length && tempNode != null && !tempNode.isLeaf(); i++) {
            tempNode = tempNode.getNode(p.pat[i]);
        }
        if (tempNode == null) {
            return 100;
        }
        HashMap<String, HashSet<Integer>> temp = tempNode.labelMap;
        Set<Map.Entry<String, Integer>> entrySet = labelMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            String label = entry.getKey();
            if (temp.containsKey(label)) {
                int temp_have = temp.get(label).size();
                have.add(temp_have);
                all_have += temp_have;
                // A label with every sample on the pattern side adds no zero entry to not_have.
                int temp_nothave = entry.getValue() - temp_have;
                if (temp_nothave != 0) {
                    not_have.add(temp_nothave);
                    all_nothave += temp_nothave;
                }
            } else {
                not_have.add(entry.getValue());
                all_nothave += entry.getValue();
            }
        }
        for (int i = 0; i < have.size(); i++) {
            giniD1 += Math.pow((double) have.get(i) / all_have, 2);
        }
        for (int i = 0; i < not_have.size(); i++) {
            giniD2 += Math.pow((double) not_have.get(i) / all_nothave, 2);
        }
        giniD1 = 1 - giniD1;
        giniD2 = 1 - giniD2;
        // Weights divide by train.size(), not by total draws. Example, 10 lines, counts {A:6,B:4},
        // node sets A 3, B 1: giniD1 = 0.375, giniD2 = 0.5, gini = 0.4*0.375 + 0.6*0.5 = 0.45.
        double gini = (double) all_have / len * giniD1 + (double) all_nothave / len * giniD2;
        return gini;
    }

    public double balance(cstNode cstRoot, HashMap<String, Integer> labelMap, pattern p, ArrayList<String> train) {
        int all_have = 0;
        int all_nothave = 0;
        int pattern_length = p.pat.length;
        cstNode tempNode = cstRoot;
        // No null check: the whole path must exist, otherwise the next getNode call throws
        // NullPointerException.
        for (int i = 0; i < pattern_length; i++) {
            tempNode = tempNode.getNode(p.pat[i]);
        }
        HashMap<String, HashSet<Integer>> temp = tempNode.labelMap;
        Set<Map.Entry<String, Integer>> entrySet = labelMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            String label = entry.getKey();
            if (temp.containsKey(label)) {
                int temp_have = temp.get(label).size();
                all_have += temp_have;
                int temp_nothave = entry.getValue() - temp_have;
                all_nothave += temp_nothave;
            } else {
                all_nothave += entry.getValue();
            }
        }
        // An empty side gives 100 instead of dividing by zero.
        if (all_have == 0 || all_nothave == 0) {
            return 100;
        }
        double r1 = (double) all_have / all_nothave;
        double r2 = (double) all_nothave / all_have;
        // The result is at least 1, and 1 means an even split. For example, 4 against 6 gives 1.5.
        double result = all_have > all_nothave ? r1 : r2;
        return result;

    }
}
