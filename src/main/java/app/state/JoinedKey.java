/*
 * Immutable pair of keys with value equality; SourceInfoCache resolves it to an int by trying
 * left, then right.
 */
package app.state;

public final class JoinedKey
{
    public final Object left;
    public final Object right;


    public JoinedKey(Object left, Object right)
    {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (!(other instanceof JoinedKey)) { return false; }

        JoinedKey that = (JoinedKey) other;
        // Both sides are compared with NullChecks.areEqual, so two distinct instances with equal
        // parts are equal keys.
        if (!checks.NullChecks.areEqual(this.left, that.left)) { return false; }
        if (!checks.NullChecks.areEqual(this.right, that.right)) { return false; }
        return true;
    }

    @Override
    public int hashCode()
    {
        Object left = this.left;
        // The hash is 31 times the left hash plus the right hash, with null counting as 0. With
        // Integer parts 2 and 3 it is 2*31+3 = 65, and JoinedKey(null, null) hashes to 0, so equal
        // pairs hash alike.
        int hash = (left == null ? 0 : left.hashCode()) * 31;
        Object right = this.right;
        int result = hash;
        if (right != null)
        {
            result = hash + right.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        // Prints as JoinedKey(left=1, right=2) for Integer parts; null parts print as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JoinedKey(left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
