package app.state;

/**
 * The slots a composition keeps its groups and remembered values in.
 */
public interface CompositionSlots {
}
