/*
 * Builds trees from synthetic two-label lines and checks the sampled draw count for each size and
 * fraction, the path depth limit, and that too-short lines are still counted.
 */
package suffixTree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class countSuffixTreeTest {
    /** n lines of label A, then n of label B. */
    static ArrayList<String> lines(int n, String a, String b) {
        ArrayList<String> train = new ArrayList<>(Collections.nCopies(n, "A\t" + a));
        train.addAll(Collections.nCopies(n, "B\t" + b));
        return train;
    }

    /**
     * Sum of the per-label counts, that is, how many lines the build drew.
     */
    static int draws(labelTree2 lt) {
        return lt.labelmap.values().stream().mapToInt(Integer::intValue).sum();
    }

    /**
     * Edges on the longest downward path; a leaf gives 0.
     */
    static int depth(cstNode node) {
        int d = 0;
        for (cstNode child : node.nodeMap.values()) {
            d = Math.max(d, 1 + depth(child));
        }
        return d;
    }

    @Test
    void drawsFollowTheSamplingRule() {
        // {lines, c, draws}: over 1000 takes 30% whatever c is; over 50 up to 1000 takes c of
        // them; 50 or fewer take every line.
        double[][] cases = {{2000, 0.9, 600}, {800, 0.5, 400}, {100, 0.2, 20},
                {1000, 0.5, 500}, {500, 0.5, 250}, {50, 0.5, 50}};
        for (double[] k : cases) {
            // Half of k[0] goes to each label, so {800, 0.5, 400} builds 800 lines and expects
            // half of them drawn.
            labelTree2 lt = new countSuffixTree().buildTree(lines((int) k[0] / 2, "a b c d", "e f g h"), 5, k[1]);
            assertEquals((int) k[2], draws(lt), k[0] + " lines");
            assertTrue(lt.root.labelMap.isEmpty(), "the root carries no label");
        }
    }

    @Test
    void pathsKeepHeightLessTwoWords() {
        String words = "w1 w2 w3 w4 w5 w6 w7 w8 w9 w10 w11 w12";
        // Twelve-word lines with height 6 should give paths of 6 - 2 = 4 nodes.
        labelTree2 lt = new countSuffixTree().buildTree(lines(5, words, words), 6, 0.5);
        assertEquals(4, depth(lt.root));
    }

    @Test
    void shortLineAddsNoNodeButCountsItsDraw() {
        labelTree2 lt = new countSuffixTree().buildTree(lines(3, "a b c", "d e f"), 5, 0.5);
        assertTrue(lt.root.nodeMap.isEmpty());
        // Six lines are under the 50-line cutoff, so all six count as draws.
        assertEquals(6, draws(lt));
    }
}
