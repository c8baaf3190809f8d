/*
 * Passes the arity straight through to lambdas.LambdaBase.
 */
package runtime;

/**
 * lambdas.LambdaBase under another name.
 */
public abstract class LambdaBase<R> extends lambdas.LambdaBase<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
