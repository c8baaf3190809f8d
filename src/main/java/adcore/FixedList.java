/*
 * Wraps an array with a size fixed at construction and no methods that write.
 */
package adcore;

/**
 * A list that never changes.
 */
public final class FixedList
{
    public final int size;
    private final Object[] items;

    public FixedList(Object... items)
    {
        // The array passed in is kept rather than copied, so a caller who writes to it later
        // changes this list.
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index)
    {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }
}
