/*
 * Holds one object that only code in the wrap package can read.
 */
package wrap;

/**
 * An object handed across as an opaque value; see Wrappers.
 */
public final class Wrapped
{
    final Object value;

    Wrapped(Object value)
    {
        this.value = value;
    }
}
