/*
 * Declares the single callback that passes a waiting task its value.
 */
package coroutines;

/**
 * Where a waiting task goes on once its result is ready.
 */
public interface Resumable<T> {
    void resume(T value);
}
