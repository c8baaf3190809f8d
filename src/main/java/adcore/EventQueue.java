/*
 * Collects (id, event) pairs from any thread and delivers them in a batch when flush is called.
 * For example, enqueue(1, a), then enqueue(2, b), then flush calls receiver(1, a) and then
 * receiver(2, b), and a second flush delivers nothing.
 */
package adcore;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Keeps events by id until flush() hands them, in order, to the receiver.
 */
public class EventQueue
{
    private final BiConsumer<Integer, Object> receiver;
    private final List<Map.Entry<Integer, Object>> pending = new ArrayList<>();

    public EventQueue(BiConsumer<Integer, Object> receiver)
    {
        this.receiver = receiver;
    }

    public synchronized void enqueue(int id, Object event)
    {
        pending.add(new AbstractMap.SimpleEntry<>(id, event));
    }

    public void flush()
    {
        List<Map.Entry<Integer, Object>> batch;
        // Copies the list and clears it under the lock, then delivers outside it. The receiver can
        // therefore call enqueue without deadlock, and anything it adds waits for the next flush.
        synchronized (this)
        {
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (Map.Entry<Integer, Object> entry : batch)
        {
            // If the receiver throws, the rest of this batch is lost, because the entries were
            // already cleared.
            receiver.accept(entry.getKey(), entry.getValue());
        }
    }
}
