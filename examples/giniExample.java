import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import suffixTree.countSuffixTree;
import suffixTree.labelTree2;
import suffixTree.pattern;
import suffixTree.patternCountGini;

/**
 * Builds a count suffix tree from FILE ("label<TAB>word word ..." lines) and scores each PATTERN.
 * After the build: java -cp target/classes examples/giniExample.java FILE PATTERN...
 */
public class giniExample {
    public static void main(String[] args) throws Exception {
        ArrayList<String> train = new ArrayList<>(Files.readAllLines(Paths.get(args[0])));
        labelTree2 lt = new countSuffixTree().buildTree(train, 5, 0.5);
        System.out.println("draws per label: " + lt.labelmap);
        patternCountGini pcg = new patternCountGini();
        for (int i = 1; i < args.length; i++) {
            pattern p = new pattern(args[i], null);
            double gini = pcg.SuffixCalculateGini(lt.root, lt.labelmap, p, train);
            System.out.print(args[i] + ": gini " + gini);
            // 100 marks a path absent from the tree, where balance would throw.
            if (gini != 100) {
                System.out.print(", balance " + pcg.balance(lt.root, lt.labelmap, p, train));
            }
            System.out.println();
        }
    }
}
