/*
 * Carries a slot writer, an anchor and a list of child three-argument callbacks; the list
 * reference is kept as passed rather than copied.
 */
package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

import java.util.List;

public final class ComposerLambdaList extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final List<Func3<Object, SlotTable, Object, UnitValue>> children;
    public final SlotWriter slotWriter;
    public final Anchor anchor;

    public ComposerLambdaList(SlotWriter slotWriter, Anchor anchor, List<Func3<Object, SlotTable, Object, UnitValue>> list) {
        super(3);
        this.slotWriter = slotWriter;
        this.anchor = anchor;
        this.children = list;
    }
}
