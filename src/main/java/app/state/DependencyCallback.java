/*
 * Three-argument function object that carries only an anchor; arity 3 passed to LambdaBase matches
 * Func3.
 */
package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

public final class DependencyCallback extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final Anchor anchor;

    public DependencyCallback(Anchor anchor) {
        super(3);
        this.anchor = anchor;
    }
}
