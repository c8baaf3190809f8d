package app.state;

/**
 * Marks a value a composition remembers in its slots.
 */
public interface RememberListener {
}
