/*
 * Computes a value lazily under the object's lock.
 */
package core;

import functions.Func0;

/**
 * A value its initializer computes on the first getValue(); later reads give the same value.
 */
public class LazyValue<T> {
    private Func0<? extends T> initializer;
    private T value;

    public LazyValue(Func0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public synchronized T getValue() {
        // A null initializer marks the value as computed; if invoke throws, the initializer stays
        // set and the next call tries again.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
