package lazyinit;

/**
 * lazies.LazyFactory under another name.
 */
public class Lazies extends lazies.LazyFactory {
}
