/*
 * Declares a function type with no arguments that returns R.
 */
package functions;

public interface Func0<R> {
    R invoke();
}
