/*
 * Scores patterns with SuffixCalculateGini and balance on a built tree and on a hand-made root,
 * including the 100 both return when no score can be formed.
 */
package suffixTree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class patternCountGiniTest {
    patternCountGini pcg = new patternCountGini();
    ArrayList<String> tenLines = new ArrayList<>(Collections.nCopies(10, "A\ta b c d"));

    /** A root whose child "x" holds draws 0-2 of label A and draw 3 of label B. */
    static cstNode handMade() {
        cstNode root = new cstNode();
        cstNode x = new cstNode("x", "A", 0);
        x.addLabel("A", 1);
        x.addLabel("A", 2);
        x.addLabel("B", 3);
        root.nodeMap.put("x", x);
        return root;
    }

    static HashMap<String, Integer> draws(int a, int b) {
        return new HashMap<>(Map.of("A", a, "B", b));
    }

    @Test
    void patternOfOneLabelSplitsCleanlyOnABuiltTree() {
        ArrayList<String> train = countSuffixTreeTest.lines(20, "alpha beta gamma delta", "one two three four");
        labelTree2 lt = new countSuffixTree().buildTree(train, 5, 0.5);
        pattern p = new pattern("alpha beta gamma", "A");
        // The pattern occurs only in A lines, so each side is single-label and the Gini is 0.
        assertEquals(0.0, pcg.SuffixCalculateGini(lt.root, lt.labelmap, p, train));
        int a = lt.labelmap.get("A");
        int b = lt.labelmap.get("B");
        assertEquals((double) Math.max(a, b) / Math.min(a, b), pcg.balance(lt.root, lt.labelmap, p, train));
    }

    @Test
    void giniWeighsBothSidesOverTheTrainSize() {
        // Under x there are 3 A and 1 B (Gini 0.375); outside, 3 A and 3 B (Gini 0.5); weighting
        // by 4/10 and 6/10 gives 0.15 + 0.3 = 0.45.
        assertEquals(0.45, pcg.SuffixCalculateGini(handMade(), draws(6, 4), new pattern("x", "A"), tenLines), 1e-9);
        // x has no child y, so the path is absent.
        assertEquals(100, pcg.SuffixCalculateGini(handMade(), draws(6, 4), new pattern("x y", "A"), tenLines));
    }

    @Test
    void balanceIsLargerSideOverSmaller() {
        // 6 draws lie outside x against 4 inside: 6 / 4 = 1.5.
        assertEquals(1.5, pcg.balance(handMade(), draws(6, 4), new pattern("x", "A"), tenLines));
        // With totals 3 and 1, all draws are under x, leaving the other side empty.
        assertEquals(100, pcg.balance(handMade(), draws(3, 1), new pattern("x", "A"), tenLines));
    }
}
