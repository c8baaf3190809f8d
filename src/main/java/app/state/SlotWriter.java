/*
 * Carries the writing flag that Anchor.toIndex checks, a group index and a list of anchors;
 * getSlotTable and iterator raise NullPointerException through throw null.
 */
package app.state;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlotWriter implements CompositionSlots, Iterable<Object>, markers.MappedMarker
{
    public int groupIndex;
    public boolean writing;
    public ArrayList<Anchor> anchors;

    public final SlotTable getSlotTable()
    {
        throw null;
    }

    @Override
    public Iterator<Object> iterator()
    {
        throw null;
    }
}
