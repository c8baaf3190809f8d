/*
 * Groups an int array of groups and an Object array of slots, each with its size, plus cursor
 * fields for reading and inserting. Every method body is throw null, which raises
 * NullPointerException when called, so state is reached only through the public fields.
 */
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
    public int parentGroup;
    public int insertIndex;
    public int currentSlot;
    public int insertSlot;
    public boolean inserting;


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

    public final void startGroup()
    {
        throw null;
    }

    public final void endGroup()
    {
        throw null;
    }

    public final int groupSizeAt(int[] groups, int index)
    {
        throw null;
    }

    public final int groupIndexToAddress(int index)
    {
        throw null;
    }

    public final void skipGroup()
    {
        throw null;
    }

    public final Object slotAt(int index)
    {
        throw null;
    }

    public final void updateNode(int index, int value)
    {
        throw null;
    }

    public final int dataIndexOf(int[] groups, int address)
    {
        throw null;
    }

    public final void finishInsert()
    {
        throw null;
    }

    public final void insertGroup(int group, Object key, boolean isNode, Object data)
    {
        throw null;
    }
}
