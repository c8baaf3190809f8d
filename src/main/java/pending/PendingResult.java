/*
 * Stores one outcome and runs listeners once it is set. Adding a listener either queues it or,
 * when the outcome is already in, hands it straight to its executor. Completing copies and clears
 * the queue under the lock, then runs each queued entry outside the lock. Each listener checks the
 * stored fields and acts only on its own kind of outcome.
 */
package pending;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that completes once, with a value, a failure or a cancel. Each listener is run on its
 * executor when the result completes the way it listens for, at once if it already has.
 */
public class PendingResult
{
    /**
     * Each entry wraps a listener in an executor.execute call, so the listener runs on its own
     * executor.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean cancelled;
    private Object result;
    private Exception failure;

    public synchronized Object getResult()
    {
        return result;
    }

    public void setResult(Object value)
    {
        complete(value, null, false);
    }

    public void setFailure(Exception e)
    {
        complete(null, e, false);
    }

    public void cancel()
    {
        complete(null, null, true);
    }

    public void addSuccessListener(Executor executor, ResultListener listener)
    {
        // A cancelled result, or one with a failure, is not passed on; setResult(null) still calls
        // the listener, with null.
        whenComplete(executor, () -> { if (failure == null && !cancelled) { listener.onResult(result); } });
    }

    public void addFailureListener(Executor executor, FailureListener listener)
    {
        whenComplete(executor, () -> { if (failure != null) { listener.fail(failure); } });
    }

    public void addCancelListener(Executor executor, CancelListener listener)
    {
        whenComplete(executor, () -> { if (cancelled) { listener.onCancel(); } });
    }

    private void whenComplete(Executor executor, Runnable action)
    {
        synchronized (this)
        {
            if (!complete)
            {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void complete(Object value, Exception e, boolean cancel)
    {
        List<Runnable> listeners;
        synchronized (this)
        {
            result = value;
            failure = e;
            cancelled = cancel;
            complete = true;
            // Copying and then clearing under the lock means later adds take the direct path in
            // whenComplete, and no entry runs twice.
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners)
        {
            listener.run();
        }
    }
}
