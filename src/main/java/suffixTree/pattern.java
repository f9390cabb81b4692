/*
 * Label plus token array; the string constructor splits on whitespace runs.
 */
package suffixTree;

public class pattern {
    public String[] pat;
    public String label;

    public pattern() {
        this.pat=null;
        this.label=null;
    }

    public pattern(String p, String l) {
        String[] pat = p.split("\\s+");
        this.pat = pat;
        this.label = l;
    }

    public pattern(String[] p, String l) {
        this.pat = p;
        this.label = l;
    }
}
