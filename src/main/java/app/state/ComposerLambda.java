package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

/**
 * A three-argument callback capturing a SlotWriter and an anchor scope, both fixed at
 * construction.
 */
public final class ComposerLambda extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final SlotWriter $composer;
    public final Anchor $scope;

    public ComposerLambda(SlotWriter slotWriter, Anchor anchor) {
        super(3);
        this.$composer = slotWriter;
        this.$scope = anchor;
    }
}
