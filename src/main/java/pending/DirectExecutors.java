package pending;

import java.util.concurrent.Executor;

/**
 * Executors that need no thread of their own.
 */
public final class DirectExecutors
{
    /** Runs each task at once on the calling thread. */
    public static final Executor inline = Runnable::run;
}
