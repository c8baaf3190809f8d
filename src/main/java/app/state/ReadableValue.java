/*
 * A read-only source of one value of type T.
 */
package app.state;

public interface ReadableValue<T> {
    T getValue();
}
