/*
 * Posts tasks to the main looper through a Handler built once when the class loads. execute
 * returns at once, and tasks run later in the order they were posted.
 */
package app.state;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main looper.
 */
public final class LooperDispatcher implements Executor {
    public static final LooperDispatcher instance = new LooperDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
