/*
 * Declares a function type taking one argument of type A and returning R.
 */
package functions;

public interface Func1<A, R> {
    R invoke(A a);
}
