/*
 * Holds the listener as a plain Object, fixed at construction; this class never calls it.
 */
package adcore;

/**
 * A load and the listener told how it went.
 */
public class LoadTask
{
    public final Object listener;

    public LoadTask(Object listener)
    {
        this.listener = listener;
    }
}
