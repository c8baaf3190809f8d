package app.state;

import base.UnitValue;
import functions.Func3;
import lambdas.LambdaBase;

/**
 * A three-argument callback that keeps the slots array it is given, not a copy.
 */
public final class ObjectArrayCallback extends LambdaBase<UnitValue> implements Func3<Object, SlotTable, Object, UnitValue> {
    public final Object[] slots;

    public ObjectArrayCallback(Object[] slots) {
        super(3);
        this.slots = slots;
    }
}
