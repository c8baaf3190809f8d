/*
 * Pairs an intent with a future; finish() completes the future with null, so anyone waiting on
 * finished can go on.
 */
package intents;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/**
 * An intent to process in the background; finish() completes finished once it is done.
 */
public class IntentJob
{
    public final Intent intent;
    public final CompletableFuture<Void> finished = new CompletableFuture<>();

    public IntentJob(Intent intent)
    {
        this.intent = intent;
    }

    public void finish()
    {
        // Later calls change nothing, since a CompletableFuture completes only once.
        finished.complete(null);
    }
}
