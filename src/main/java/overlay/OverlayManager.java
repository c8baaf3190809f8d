/*
 * Keeps the activity an ad overlay appears in, fixed at construction, and an adView field that
 * stays null until it is assigned.
 */
package overlay;

import android.app.Activity;

import com.google.android.gms.internal.ads.c2_2;

/**
 * An ad overlay: the activity it is shown in and the ad's web view, when there is one.
 */
public class OverlayManager
{
    public final Activity activity;
    public c2_2 adView;

    public OverlayManager(Activity activity)
    {
        this.activity = activity;
    }
}
