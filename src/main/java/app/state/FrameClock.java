/*
 * Coroutine context element that runs a block with a frame time in nanoseconds. Key.INSTANCE is
 * its only key, KeyProvider returns that key for any clock, and defaultId is fixed at 0.
 */
package app.state;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.Func1;

public interface FrameClock extends CoroutineContext.Element {
    public static final int defaultId  = createDefaultId();
    <R> Object withFrameNanos(Func1<? super Long, ? extends R> block, Continuation<? super R> continuation);

    public static final class Key implements CoroutineContext.ElementKey<FrameClock> {
        public static final Key INSTANCE = new Key();
    }

    public static final class KeyProvider {
        public static CoroutineContext.ElementKey<?> getKey(FrameClock frameClock) {
            return Key.INSTANCE;
        }
    }

    static int createDefaultId()  {
        return 0;
    }
}
