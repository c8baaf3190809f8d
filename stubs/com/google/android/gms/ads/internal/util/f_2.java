// Stand-in for the ads SDK's UI thread helpers: a Handler on the main looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class f_2
{
    public static final Handler i = new Handler(Looper.getMainLooper());
}
