package functions;

/**
 * Func0 under another name.
 */
public interface Provider<R> extends Func0<R> {
}
