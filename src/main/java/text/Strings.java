/*
 * Compares the start of a string with a prefix.
 */
package text;

public final class Strings {
    /**
     * Whether s begins with prefix. mask marks the arguments left at their defaults; the only
     * one, ignoreCase, is passed as its default anyway.
     */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int mask) {
        // Matches prefix.length() chars from index 0: a longer prefix gives false, an empty one
        // gives true, and ("Hello", "he", true) gives true.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
