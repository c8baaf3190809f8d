/*
 * Walks a chain of keys stored in a map. Each key maps to a LinkedNode whose next field gives the
 * following key, starting from the key passed in. Iteration stops after map.size() items, counted
 * by index, not at an end marker.
 */
package linked;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class LinkedNodeIterator<E> implements Iterator<E>, markers.MappedMarker
{
    public int index;
    public Object nextNode;

    public final Map<E, LinkedNode> map;

    public LinkedNodeIterator(Object nextNode, Map<E,LinkedNode> map)
    {
        checks.NullChecks.checkArgument(map, "map");
        this.nextNode = nextNode;
        this.map = map;
    }

    @Override
    public boolean
    hasNext()
    {
        return this.index < this.map.size();
    }

    @Override
    public E
    next()
    {
        if (!this.hasNext()) { throw new NoSuchElementException(); }

        // Example: map {a: next b, b: next end marker}, starting at a. next returns a, then b;
        // index is then 2 and hasNext is false.
        Object item  = this.nextNode;
        this.index +=1;

        LinkedNode node = this.map.get(item);
        // A key missing from the map throws through NullChecks.throwNull after index has already
        // been advanced.
        if (node == null) { checks.NullChecks.throwNull(); throw null; }

        this.nextNode = node.next;

        return (E) item;
    }

    @Override
    public void
    remove()
    {
        // Removal is refused, so iterating never changes the map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
