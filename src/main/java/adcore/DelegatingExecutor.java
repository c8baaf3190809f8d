/*
 * Adapts any Executor to TaskExecutor by passing each task on unchanged, so the wrapped executor's
 * threading and rejection rules apply.
 */
package adcore;

import java.util.concurrent.Executor;

/**
 * Runs each task on the executor it wraps.
 */
public class DelegatingExecutor implements TaskExecutor
{
    public final Executor delegate;

    public DelegatingExecutor(Executor delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task)
    {
        delegate.execute(task);
    }
}
