/*
 * Creates a new LazyValue around the given initializer on each call.
 */
package lazies;

import base.LazyValue;
import functions.Func0;

public class LazyFactory {
    public static <T> LazyValue<T> create(Func0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
