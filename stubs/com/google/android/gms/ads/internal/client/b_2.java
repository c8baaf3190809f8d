// Stand-in for the ads SDK's ad client: the container its ad views are put in.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class b_2
{
    public final ViewGroup l;

    public b_2(ViewGroup l)
    {
        this.l = l;
    }
}
