package linked;

/**
 * Links are keys into a map, not node references: next holds the key of the following entry, and
 * NoLink.instance marks the end.
 */
public final class LinkedNode
{
    public final Object value;

    public final Object next;

    /**
     *  Create a node whose value and next link are both the end marker.
     */
    public
    LinkedNode()
    {
        this.value = links.NoLink.instance;
        this.next = this.value;
    }

    /**
     *  Create a node with no next link.
     *
     *  @param value Value item paired with this link node.
     */
    public
    LinkedNode(Object value)
    {
        this.value = value;
        this.next = links.NoLink.instance;
    }

    /**
     *  Create a node linked to the next node.
     *
     *  @param value Value item paired with this link node.
     *  @param next  Node reference for next node.
     */
    public
    LinkedNode(Object value, Object next)
    {
        this.value = value;
        this.next = next;
    }
}
