/*
 * Wraps starting a client so the work can be handed to an executor rather than run on the caller's
 * thread.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.ads.internal.client.c_2;

import initialization.InitListener;

/**
 * Starts the settings manager off the calling thread; source says which executor (0 background,
 * 1 secondary).
 */
public class InitTask implements Runnable
{
    public final c_2 client;
    public final Context context;
    public final InitListener listener;
    public final int source;

    public InitTask(c_2 client, Context context, InitListener listener, int source)
    {
        this.client = client;
        this.context = context;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void run()
    {
        // Everything run does is this one call, made on whichever thread runs the task.
        client.d(context);
    }
}
