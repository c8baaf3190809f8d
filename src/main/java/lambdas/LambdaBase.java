/*
 * Stores a function object's argument count, set once by subclasses.
 */
package lambdas;

/**
 * Base of function objects; keeps how many arguments the function takes.
 */
public abstract class LambdaBase<R> {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
