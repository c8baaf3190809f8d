/*
 * Declares a function type taking two arguments of types A and B and returning R.
 */
package functions;

public interface BiFunc<A, B, R> {
    R invoke(A a, B b);
}
