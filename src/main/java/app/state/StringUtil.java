package app.state;

public final class StringUtil
{
    /**
     * For example, ("a", 3, "b") gives "a3b".
     */
    public static String concat(String prefix, int number, String suffix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }
}
