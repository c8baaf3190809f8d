/*
 * Exposes an array as a fixed-size List; AbstractList's add and set throw
 * UnsupportedOperationException.
 */
package collections;

import java.util.AbstractList;

/**
 * A read-only view of an array as a collection; isVarargs tells that the array came from a
 * varargs call.
 */
public final class ArrayCollection extends AbstractList<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        // The array is kept rather than copied, so writes to it show through this list.
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
