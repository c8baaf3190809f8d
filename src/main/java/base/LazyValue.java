/*
 * Only passes the initializer on to core.LazyValue, which does all the lazy work.
 */
package base;

import functions.Func0;

/**
 * core.LazyValue under the name LazyFactory gives.
 */
public class LazyValue<T> extends core.LazyValue<T> {
    public LazyValue(Func0<? extends T> initializer) {
        super(initializer);
    }
}
