/*
 * Holds the processor, a one-method callback that handles each Intent, fixed at construction.
 */
package intents;

import android.content.Intent;

/**
 * Processes intent jobs in the background through its processor.
 */
public class IntentWorker
{
    public interface Processor
    {
        void process(Intent intent);
    }

    public final Processor processor;

    public IntentWorker(Processor processor)
    {
        this.processor = processor;
    }
}
