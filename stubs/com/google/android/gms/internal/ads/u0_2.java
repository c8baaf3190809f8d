// Stand-in for the ads SDK's javascript engine: a web view that runs the engine's
// page, whether that page has loaded and whether its script said it loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.f_2;

public class u0_2
{
    public final c2_2 j;
    public final String version;
    public boolean ready;
    public boolean loaded;

    public u0_2(Context context, String version)
    {
        this.j = new c2_2(context);
        this.version = version;
    }

    /**
     * Runs the task on the main thread.
     */
    public static void b(Runnable task)
    {
        f_2.i.post(task);
    }
}
