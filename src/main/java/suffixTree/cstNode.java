/*
 * Trie node: nodeMap holds the children by token, and labelMap holds, per label, the set of sample
 * orders whose inserted suffixes passed through. Orders sit in sets, so a set's size counts
 * distinct samples however often one sample reaches the node. isLeaf is true only for a null
 * nodeMap, which none of the shown creation paths leave. getInstance clones the static prototype
 * instead of calling a constructor.
 */
package suffixTree;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

public class cstNode implements Serializable,Cloneable {
    public static cstNode tempNode= new cstNode();    //类对象池
    public HashMap<String, cstNode> nodeMap;    //子节点
    public String word;    //节点对应的词
    public HashMap<String, HashSet<Integer>> labelMap;   //在该节点路径上出现过的标签

    /** 构造函数*/
    public cstNode(String word, String label, int order) {
        nodeMap=new HashMap<>();
        labelMap=new HashMap<>();
        this.word = word;
        // labelMap is new here, so the set is created holding just this order.
        if (labelMap.containsKey(label)) {
            HashSet<Integer> temp = labelMap.get(label);
            temp.add(order);
        } else {
            HashSet<Integer> temp = new HashSet<>();
            temp.add(order);
            labelMap.put(label, temp);
        }
    }

    public cstNode() {
        nodeMap=new HashMap<>();
        labelMap=new HashMap<>();
    }

    public boolean isLeaf(){
        if(nodeMap==null){
            return true;
        }else
            return false;
    }

    /** 创建Node的时候使用类对象池*/
    public static cstNode getInstance(String word, String label, int order){
        try{
           // Object.clone copies fields shallowly, which is why both maps are replaced below.
           cstNode node=(cstNode)tempNode.clone();
           // 浅拷贝会共享对象池的映射，需为新节点创建独立的映射
           node.nodeMap=new HashMap<>();
           node.labelMap=new HashMap<>();
           node.word=word;
           HashSet<Integer> temp=new HashSet<>();
           temp.add(order);
           node.labelMap.put(label,temp);
           return node;
       }catch (CloneNotSupportedException e){
            e.printStackTrace();
       }
       // Reached only after a CloneNotSupportedException, so callers get null.
       return null;
    }

    /**
     * 获取对应Node
     */
    public cstNode getNode(String word) {
        return nodeMap.get(word);
    }

    /**
     * 是否有对应子节点
     */
    public int haveNode(String word) {
        if (nodeMap.containsKey(word)) {
            return 1;
        }
        return 0;
    }

    public void addLabel(String label, int order) {
        // A repeated order for the same label leaves the set unchanged.
        if (labelMap.get(label) != null) {
            labelMap.get(label).add(order);
        } else {
            HashSet<Integer> temp = new HashSet<>();
            temp.add(order);
            labelMap.put(label, temp);
        }
    }
}
