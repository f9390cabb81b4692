/*
 * Pairs a trie root with the per-label draw counts that buildTree gathered.
 */
package suffixTree;

import java.util.HashMap;

public class labelTree2 {
    public cstNode root;
    public HashMap<String,Integer> labelmap;

    public labelTree2(cstNode root,HashMap<String,Integer> labelmap){
        this.root=root;
        this.labelmap=labelmap;
    }
}
