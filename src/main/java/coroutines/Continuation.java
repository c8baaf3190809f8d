package coroutines;

/**
 * Resumable under another name.
 */
public interface Continuation<T> extends Resumable<T> {
}
