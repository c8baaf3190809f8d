/*
 * Holds a fixed reference to one ClientImpl, set once in the constructor.
 */
package adcore;

/**
 * Holds the ads client that events are reported through.
 */
public class ClientHolder
{
    public final ClientImpl client;

    public ClientHolder(ClientImpl client)
    {
        this.client = client;
    }
}
