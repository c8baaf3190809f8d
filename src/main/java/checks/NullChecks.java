/*
 * Static helpers that throw as soon as they meet a null, plus null-aware equality and an
 * overflow-free compare.
 */
package checks;

/**
 * Argument, parameter and value checks; each throws naming what was null.
 */
public class NullChecks
{
    public static void checkArgument(Object value, String name)
    {
        // The three checks differ only in the exception type and the wording of the message.
        if (value == null) { throw new IllegalArgumentException("Argument " + name + " must not be null"); }
    }

    public static void checkParameter(Object value, String name)
    {
        if (value == null) { throw new NullPointerException("Parameter specified as non-null is null: " + name); }
    }

    public static void checkValue(Object value, String expression)
    {
        if (value == null) { throw new NullPointerException(expression + " must not be null"); }
    }

    public static void throwNull()
    {
        throw new NullPointerException();
    }

    public static boolean areEqual(Object first, Object second)
    {
        // Two nulls count as equal. Otherwise the first argument's equals decides, so an
        // asymmetric equals depends on argument order.
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int first, int second)
    {
        // Integer.compare cannot overflow the way subtracting would. For example,
        // compare(Integer.MIN_VALUE, 1) gives -1, while MIN_VALUE minus 1 wraps around to a
        // positive number.
        return Integer.compare(first, second);
    }
}
