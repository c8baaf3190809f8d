package app.state;

public final class StringUtil4
{
    /**
     * For example, ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concat4(String prefix, int number, String suffix, int other)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        sb.append(other);
        return sb.toString();
    }
}
