/*
 * Immutable event record; flags is passed through as given, and this class gives it no meaning.
 */
package adcore;

/**
 * An event carrying text, with its source and flags.
 */
public class TextEvent
{
    public final EventSource source;
    public final String text;
    public final int flags;

    public TextEvent(EventSource source, String text, int flags)
    {
        this.source = source;
        this.text = text;
        this.flags = flags;
    }
}
