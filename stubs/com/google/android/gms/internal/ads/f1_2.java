// Stand-in for the ads SDK's crash reporter: it logs each reported failure with the
// place it came from.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class f1_2
{
    public final Context context;
    public final String version;

    public f1_2(Context context, String version)
    {
        this.context = context;
        this.version = version;
    }

    public static f1_2 d(Context context, String version)
    {
        return new f1_2(context, version);
    }

    public void a(Throwable th, String where)
    {
        Log.e("CrashReporter", where + " (" + version + ")", th);
    }
}
