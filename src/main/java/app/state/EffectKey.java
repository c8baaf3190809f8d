package app.state;

/**
 * The key of an effect started without one of its own.
 */
public final class EffectKey {
}
