/*
 * Runs each task synchronously before execute returns, so a task's exception reaches the caller
 * directly.
 */
package app.state;

import java.util.concurrent.Executor;

/**
 * Runs tasks at once on the calling thread, where there is no main looper.
 */
public final class FallbackDispatcher implements Executor {
    public static final FallbackDispatcher instance = new FallbackDispatcher();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
