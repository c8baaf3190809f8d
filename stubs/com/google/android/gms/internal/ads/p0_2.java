// Stand-in for the ads SDK's attribution view: a frame that keeps its attribution
// and is laid out with the given parameters.
package com.google.android.gms.internal.ads;

import adcore.AttributionInfo;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class p0_2 extends FrameLayout
{
    public final AttributionInfo info;

    public p0_2(Context context, AttributionInfo info, RelativeLayout.LayoutParams params)
    {
        super(context);
        this.info = info;
        setLayoutParams(params);
    }
}
