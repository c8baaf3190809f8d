/*
 * Provides the single shared NoLink through instance; the class is final.
 */
package links;

/**
 * Marks the end of a chain of links.
 */
public final class NoLink {
    public static final NoLink instance = new NoLink();
}
