package app.state;

public final class SlotTable
{
    public int[] groups;
    public int groupsSize;
    public int dataIndex;

    public Object[] slots;
    public int slotsSize;
    public int dataAnchor;

    public int startIndex;
    public int endIndex;
    public int currentGroup;


    public final Anchor anchorAt(int index)
    {
        throw null;
    }

    public final Object slotAt(int[] array, int index)
    {
        throw null;
    }

    public final void beginEmpty()
    {
        throw null;
    }

    public final Object nodeAt(int index)
    {
        throw null;
    }

    public final int groupKey(int index)
    {
        throw null;
    }

    public final Object objectAt(int index)
    {
        throw null;
    }

    public final int sizeOf(int index)
    {
        throw null;
    }

    public final boolean isNode(int index)
    {
        throw null;
    }

    public final Object current()
    {
        throw null;
    }

    public final Object dataAt(int[] array, int index)
    {
        throw null;
    }

    public final int parentOf(int index)
    {
        throw null;
    }

    public final void insertAt(int n)
    {
        throw null;
    }

    public final int currentGroupEnd()
    {
        throw null;
    }

    public final void endEmpty()
    {
        throw null;
    }

    public final void close()
    {
        throw null;
    }
}
