package app.state;

/**
 * A change a composition hands to Composer.applyChanges.
 */
public interface ProvidedChange {
}
