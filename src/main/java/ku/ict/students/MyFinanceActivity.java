/*
 * Sets up the screen's ads on create: it starts ads initialization with a listener that logs the
 * status under logTag, then requests an ad load with a callback bound to this activity.
 */
package ku.ict.students;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.AdLoadCallback;

import app.state.ComposeUtils;

/**
 * The app's one screen: starts the ads SDK, then loads an interstitial that the load callback
 * shows.
 */
public class MyFinanceActivity extends Activity
{
    public static final String AD_UNIT_ID = "interstitial-main";

    /**
     * Neither final nor static; the ad callback tests read it to find this activity's log lines.
     */
    public String logTag = "MyFinanceActivity";
    public d3.a_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ComposeUtils.initializeAds(this, status -> Log.d(logTag, "Ads initialization status: " + status));
        d3.a_2.load(this, AD_UNIT_ID, new AdLoadCallback(this));
    }
}
