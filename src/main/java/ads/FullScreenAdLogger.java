package ads;

import android.util.Log;

import u2.g_2;

//class that represents the behaviour of fullscreen ad events and logging it.
public class FullScreenAdLogger extends g_2 {
    //stores a reference to the load callback for access to ad-related variables.

    public final AdLoadCallback loadCallback;
    /*
    fullscreen ad logger class constructor
     */
    public FullScreenAdLogger(AdLoadCallback loadCallback) {
        // Every event handler reads logTag through loadCallback.activity, so a null loadCallback
        // throws on the first event.
        super(0);
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        Log.d(loadCallback.activity.logTag, "Ad was clicked."); //give log information that the ad was clicked
    }

    @Override
    public void b() {
        Log.d(loadCallback.activity.logTag, "Ad dismissed fullscreen content."); //give log information that the ad was dismissed
        // Dropping the activity's reference means the dismissed ad is not kept in that field.
        loadCallback.activity.interstitialAd = null;
    }

    @Override
    public void c(t.b_2 adError) {
        Log.e(loadCallback.activity.logTag, "Ad failed to show fullscreen content."); //give log information that the ad failed to show
        // A failed show also clears the field, the same as a dismissal.
        loadCallback.activity.interstitialAd = null;
    }

    @Override
    public void d() {
        Log.d(loadCallback.activity.logTag, "Ad recorded an impression."); //Give log information that an impression was recorded.
    }

    @Override
    public void e() {
        Log.d(loadCallback.activity.logTag, "Ad showed fullscreen content."); //give log information that the ad is showed in fullscreen content
    }
}
