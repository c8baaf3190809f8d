/*
 * Builds messages by joining a prefix, an int and a suffix, with an optional trailing int. For
 * example, concat("Requested element count ", -2, " is less than zero.") gives Requested element
 * count -2 is less than zero.
 */
package app.state;

public final class StringUtil
{
    public static String concat(String prefix, int number, String suffix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, int number, String suffix, int other)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        sb.append(other);
        return sb.toString();
    }
}
