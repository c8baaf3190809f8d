/*
 * Finishes initialisation for a c_2 client: it changes the client's flags and hands its queued
 * listeners the status.
 */
package app.dispatch;

import com.google.android.gms.ads.internal.client.c_2;

import initialization.InitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the settings manager; on completion marks the client done and answers every
 * queued listener with its status.
 */
public class InitStatusListener
{
    public final c_2 client;

    public InitStatusListener(c_2 client)
    {
        this.client = client;
    }

    public void onComplete()
    {
        List<InitListener> queued;
        // The flags and the queue change together under client.a. Listeners are called only after
        // the lock is released, so a listener can take that lock itself.
        synchronized (client.a)
        {
            client.c = false;
            client.d = true;
            queued = new ArrayList<>(client.b);
            client.b.clear();
        }
        for (InitListener listener : queued)
        {
            // client.a() is called once per listener, so each listener gets a fresh call's result.
            listener.onInitialized(client.a());
        }
    }
}
