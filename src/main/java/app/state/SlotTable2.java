package app.state;

/**
 * Holds group and slot arrays with their used sizes, plus the parent, current, insert and slot
 * cursors and whether an insert is in progress.
 */
public final class SlotTable2 {
    public int[] groups;
    public Object[] slots;
    public int groupsSize;
    public int slotsSize;
    public int parentGroup;
    public int currentGroup;
    public int insertIndex;
    public int currentSlot;
    public int insertSlot;
    public boolean inserting;

    public final Anchor anchorAt(int location) {
        throw null;
    }

    public final void startGroup() {
        throw null;
    }

    public final void endGroup() {
        throw null;
    }

    public final int groupSizeAt(int[] groups, int index) {
        throw null;
    }

    public final int groupIndexToAddress(int index) {
        throw null;
    }

    public final int currentGroupEnd() {
        throw null;
    }

    public final void skipGroup() {
        throw null;
    }

    public final Object slotAt(int index) {
        throw null;
    }

    public final void updateNode(int index, int value) {
        throw null;
    }

    public final int dataIndexOf(int[] groups, int address) {
        throw null;
    }

    public final void finishInsert() {
        throw null;
    }

    public final void insertGroup(int group, Object key, boolean isNode, Object data) {
        throw null;
    }
}
