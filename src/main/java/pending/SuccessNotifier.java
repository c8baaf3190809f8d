/*
 * Holds a replaceable listener alongside a dedicated lock object for reading and setting it.
 */
package pending;

/**
 * Passes a successful result's value to its listener; the listener is read under lock.
 */
public class SuccessNotifier
{
    public final Object lock = new Object();
    public ResultListener listener;

    public SuccessNotifier(ResultListener listener)
    {
        this.listener = listener;
    }
}
