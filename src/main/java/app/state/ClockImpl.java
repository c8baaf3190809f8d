/*
 * Queues frame callbacks and runs them when a frame time arrives. withFrameNanos stores the block
 * wrapped with its continuation, hasFrame reports whether any are waiting, and setFrameTime drains
 * the queue and resumes each one with the given time. The waiting list is the lock for all three
 * methods.
 */
package app.state;

import coroutines.Continuation;
import functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongConsumer;

public final class ClockImpl implements FrameClock
{
    private final List<LongConsumer> waiting = new ArrayList<>();

    /**
     * The block waits for the next setFrameTime; its result then goes to the continuation, so
     * nothing comes back here (null).
     */
    @Override
    public <R> Object withFrameNanos(Func1<? super Long, ? extends R> block, Continuation<? super R> continuation)
    {
        synchronized (waiting)
        {
            // The wrapper runs the block with the frame time and resumes the continuation with the
            // block's result.
            waiting.add(nanos -> continuation.resume(block.invoke(nanos)));
        }
        return null;
    }

    public final boolean hasFrame()
    {
        synchronized (waiting)
        {
            return !waiting.isEmpty();
        }
    }

    public final void setFrameTime(long nanoTime)
    {
        List<LongConsumer> ready;
        synchronized (waiting)
        {
            // The list is copied and cleared under the lock, and the callbacks run outside it. A
            // callback that calls withFrameNanos again therefore queues for the next frame, not
            // this one, and no block runs while the lock is held.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (LongConsumer frame : ready)
        {
            frame.accept(nanoTime);
        }
    }
}
