/*
 * Boxes any object in a Wrapped and gives back its value.
 */
package wrap;

public final class Wrappers
{
    public static Wrapped wrap(Object value)
    {
        return new Wrapped(value);
    }

    public static Object unwrap(Wrapped wrapped)
    {
        return wrapped.value;
    }
}
