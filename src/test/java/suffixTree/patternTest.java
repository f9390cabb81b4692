/*
 * Checks that pattern splits its text on whitespace runs, a leading blank giving an empty first
 * word.
 */
package suffixTree;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class patternTest {
    @Test
    void textSplitsOnRunsOfWhitespace() {
        assertArrayEquals(new String[] {"a", "b", "c"}, new pattern("a  b\t c", "L").pat);
        assertArrayEquals(new String[] {"", "a", "b"}, new pattern(" a b", "L").pat);
    }
}
