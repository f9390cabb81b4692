/*
 * Checks cstNode creation, the per-node sets of draw indices for each label, and child lookup by
 * word.
 */
package suffixTree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class cstNodeTest {
    @Test
    void getInstanceGivesANodeWithMapsOfItsOwn() {
        cstNode node = cstNode.getInstance("w", "L", 3);
        assertEquals("w", node.word);
        assertEquals(Map.of("L", Set.of(3)), node.labelMap);
        // The returned node must not share maps with the static tempNode, and tempNode's labelMap
        // must stay empty after the call.
        assertNotSame(cstNode.tempNode.labelMap, node.labelMap);
        assertNotSame(cstNode.tempNode.nodeMap, node.nodeMap);
        assertTrue(cstNode.tempNode.labelMap.isEmpty());
    }

    @Test
    void addLabelKeepsEachOrderOnce() {
        cstNode node = new cstNode("w", "L", 3);
        // Labels map to sets of draw indices, so adding the same pair again changes nothing.
        node.addLabel("L", 3);
        assertEquals(Map.of("L", Set.of(3)), node.labelMap);
    }

    @Test
    void childrenAreFoundByWord() {
        cstNode root = new cstNode();
        cstNode child = new cstNode("w", "L", 0);
        root.nodeMap.put("w", child);
        // haveNode reports presence as 1 or 0, and getNode gives null for an absent word.
        assertEquals(1, root.haveNode("w"));
        assertSame(child, root.getNode("w"));
        assertEquals(0, root.haveNode("v"));
        assertNull(root.getNode("v"));
    }
}
