package app.state;

/**
 * Applies a composition's changes to the tree it builds.
 */
public interface ComposeApplier {
}
