/*
 * Bundles a slot writer and an anchor into a three-argument function object; arity 3 passed to
 * LambdaBase matches Func3.
 */
package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

public final class ComposerLambda extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final SlotWriter slotWriter;
    public final Anchor anchor;

    public ComposerLambda(SlotWriter slotWriter, Anchor anchor) {
        super(3);
        this.slotWriter = slotWriter;
        this.anchor = anchor;
    }
}
