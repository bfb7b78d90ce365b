/*
 * Maps each Arabic-script letter in a string to the presentation-form character that fits its
 * neighbours. A static table from letter to four forms is filled once at class load. reshape walks
 * the text, finds each letter's nearest neighbours that are not marks, and asks joins whether they
 * connect. It then picks the isolated, final, initial or medial form, and folds lam before an alef
 * into one ligature. Characters not in the table, marks included, are copied unchanged, and the
 * output keeps logical order.
 */
package ir.calvotra.mafatih;

import java.util.HashMap;

/**
 * Replaces Arabic and Persian letters with their contextual presentation forms.
 */
public class ArabicUtilities {
    // Forms of a letter: isolated, final, initial, medial
    private static final HashMap<Character, char[]> FORMS = new HashMap<>();
    private static final String ALEFS = "\u0622\u0623\u0625\u0627";

    static {
        // Number of forms of U+0621..U+064A, laid out in that order from U+FE80 (0: none)
        String counts = "122224242444442222444444440000004444444224";
        // Forms sit at consecutive code points, so form advances by each letter's count; a count
        // of 0 skips that letter without using a code point.
        char form = '\uFE80';
        for (int i = 0; i < counts.length(); i++) {
            int n = counts.charAt(i) - '0';
            if (n > 0) {
                put((char) ('\u0621' + i), form, n);
                form += n;
            }
        }
        put('\u067E', '\uFB56', 4);
        put('\u0686', '\uFB7A', 4);
        put('\u0698', '\uFB8A', 2);
        put('\u06A9', '\uFB8E', 4);
        put('\u06AF', '\uFB92', 4);
        put('\u06CC', '\uFBFC', 4);
    }

    /**
     * Lays out n consecutive forms. With 4, each form differs. With 2, the initial repeats the
     * isolated and the medial repeats the final. With 1, all four are first.
     */
    private static void put(char letter, char first, int n) {
        int fin = n > 1 ? 1 : 0;
        FORMS.put(letter, new char[]{first, (char) (first + fin), (char) (first + (n == 4 ? 2 : 0)), (char) (first + (n == 4 ? 3 : fin))});
    }

    // side 1: joins the letter before it; side 2: joins the letter after it
    private static boolean joins(char c, int side) {
        if (c == '\u0640') return true;
        char[] f = FORMS.get(c);
        return f != null && f[side] != f[0];
    }

    private static boolean isMark(char c) {
        return Character.getType(c) == Character.NON_SPACING_MARK;
    }

    public static String reshape(String text) {
        StringBuilder out = new StringBuilder();
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            char[] f = FORMS.get(c);
            if (f == null) {
                out.append(c);
                continue;
            }
            // Non-spacing marks next to the letter are skipped, so a vowel sign does not break the
            // join.
            int prev = i - 1;
            while (prev >= 0 && isMark(text.charAt(prev))) prev--;
            int next = i + 1;
            while (next < len && isMark(text.charAt(next))) next++;
            boolean prevJoins = prev >= 0 && joins(text.charAt(prev), 2);
            if (c == '\u0644' && next < len && ALEFS.indexOf(text.charAt(next)) >= 0) {
                // Lam-alef ligatures: isolated/final pairs from U+FEF5
                out.append((char) ('\uFEF5' + 2 * ALEFS.indexOf(text.charAt(next)) + (prevJoins ? 1 : 0)));
                out.append(text, i + 1, next);
                // Setting i to next, followed by the loop's i++, moves past the alef that the
                // ligature consumed.
                i = next;
                continue;
            }
            boolean nextJoins = next < len && joins(text.charAt(next), 1);
            // Both neighbours joining selects medial (3), only the previous selects final (1),
            // only the next selects initial (2), and neither selects isolated (0).
            out.append(f[prevJoins ? (nextJoins ? 3 : 1) : (nextJoins ? 2 : 0)]);
        }
        return out.toString();
    }
}
