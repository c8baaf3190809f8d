// Stand-in for the ads SDK's javascript engine factory: the context, the engine's
// source (a script name, a page or other content) and the SDK version.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class v0_2
{
    public final Context b;
    public final String c;
    public final String d;

    public v0_2(Context b, String c, String d)
    {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
