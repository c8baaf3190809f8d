/*
 * Wraps a group location, with Integer.MIN_VALUE marking a removed group; toIndex returns the
 * location only when the given SlotWriter is not writing and the anchor is valid.
 */
package app.state;

public final class Anchor
{
    public int location;

    public final boolean isValid()
    {
        if (this.location != Integer.MIN_VALUE)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public final int toIndex(SlotWriter slots)
    {
        checks.NullChecks.checkParameter(slots, "slots");
        checks.NullChecks.checkParameter(this, "anchor");
        // The writer check comes first, so a writing SlotWriter raises IllegalStateException even
        // for a removed anchor.
        if (!slots.writing)
        {
            if (this.isValid())
            {
                return this.location;
            }
            else
            {
                throw new IllegalArgumentException("Anchor refers to a group that was removed");
            }
        }
        else
        {
            throw new IllegalStateException("Use active SlotWriter to determine anchor location instead");
        }
    }
}
