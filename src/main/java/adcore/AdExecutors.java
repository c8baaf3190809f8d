/*
 * Two executors shared by the whole process, built once when the class loads, for ads code to
 * choose between.
 */
package adcore;

import java.util.concurrent.Executors;

/**
 * The ads code's shared executors: background work and a secondary single thread.
 */
public class AdExecutors
{
    public static final TaskExecutor background = new DelegatingExecutor(Executors.newCachedThreadPool());
    /**
     * There is only one thread here, so tasks run one at a time in the order they were sent.
     */
    public static final TaskExecutor secondary = new DelegatingExecutor(Executors.newSingleThreadExecutor());
}
