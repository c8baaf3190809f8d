package functions;

/**
 * The type of a three-argument callback; its users call nothing on it.
 */
public interface Func3<A, B, C, R> {
}
