/*
 * Same shape as TextEvent, but carries an EventValue instead of text; all three fields are fixed
 * at construction.
 */
package adcore;

/**
 * An event carrying a value, with its source and flags.
 */
public class ValueEvent
{
    public final EventSource source;
    public final EventValue value;
    public final int flags;

    public ValueEvent(EventSource source, EventValue value, int flags)
    {
        this.source = source;
        this.value = value;
        this.flags = flags;
    }
}
