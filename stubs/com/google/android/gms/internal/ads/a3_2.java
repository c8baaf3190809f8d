// Stand-in for the ads SDK's native ad constants: the ids of views that may hold
// the media, in the order they are tried.
package com.google.android.gms.internal.ads;

import adcore.FixedList;

public final class a3_2
{
    public static final FixedList w = new FixedList("3010", "2010");
}
