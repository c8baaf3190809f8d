package ads;

import android.util.Log;

import ku.ict.students.MyFinanceActivity;

import u2.h_2;

public class AdLoadCallback extends d3.b_2 {
    /*
    Class that handles the callback for the ad loading process
    stores a reference to the parent class instance for access to ad-related variables.
    */
    //set as final to ensure it's not overwritten later
    public final MyFinanceActivity activity;

    /*
    ad loading callback class constructor
     */
    public AdLoadCallback(MyFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 adError) {
        // Handle ad load failure
        Log.d(activity.logTag, adError.toString());

        activity.interstitialAd = null;
    }

    /**
     * The cast throws ClassCastException if o is not a d3.a_2.
     */
    @Override
    public void b(Object o) {
        // Ad successfully loaded
        activity.interstitialAd = (d3.a_2) o;
        activity.interstitialAd.d(activity);
        // The logger is attached only after the field is set, so its clearing acts on this ad.
        activity.interstitialAd.b(new FullScreenAdLogger(this)); //set an instance of class when loaded to handle its logs for ad events
    }
}
