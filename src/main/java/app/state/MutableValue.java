/*
 * Readable value that can also be replaced through setValue.
 */
package app.state;

public interface MutableValue<T> extends ReadableValue<T> {
    void setValue(T value);
}
