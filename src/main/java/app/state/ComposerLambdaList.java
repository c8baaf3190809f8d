package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

import java.util.List;

/**
 * Like ComposerLambda but also holds child callbacks. The list reference is kept as passed, so
 * later changes to that list show here.
 */
public final class ComposerLambdaList extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final List<Func3<Object, SlotTable, Object, UnitValue>> $children;
    public final SlotWriter $composer;
    public final Anchor $scope;

    public ComposerLambdaList(SlotWriter slotWriter, Anchor anchor, List<Func3<Object, SlotTable, Object, UnitValue>> list) {
        super(3);
        this.$composer = slotWriter;
        this.$scope = anchor;
        this.$children = list;
    }
}
