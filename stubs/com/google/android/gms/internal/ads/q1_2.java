// Stand-in for the ads SDK's shared runtime state: the context and version info
// that crash reports are filed with.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class q1_2
{
    public Context e;
    public String f;
}
