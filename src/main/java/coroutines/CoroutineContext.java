/*
 * Declares the context, element and element-key types, which have no members of their own.
 */
package coroutines;

/**
 * What a task runs with, made of elements each found by its key.
 */
public interface CoroutineContext {
    interface Element extends CoroutineContext {
    }

    interface ElementKey<E extends Element> {
    }
}
