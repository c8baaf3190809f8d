/*
 * Wraps one Runnable. Each onReady call runs it on the calling thread, with no guard against
 * repeats.
 */
package adcore;

/**
 * Runs its action when the engine's page has loaded.
 */
public class ReadyListener
{
    public final Runnable action;

    public ReadyListener(Runnable action)
    {
        this.action = action;
    }

    public void onReady()
    {
        action.run();
    }
}
