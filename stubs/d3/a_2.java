// Stand-in for the ads SDK's interstitial ad: loads by ad unit id and shows on an activity,
// answering on the main looper.
package d3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u2.g_2;
import u2.h_2;

public class a_2
{
    public final String adUnitId;
    public g_2 callback;

    public a_2(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    /**
     * A blank ad unit id fails with an invalid request error; any other loads an ad for it.
     */
    public static void load(Context context, String adUnitId, b_2 loadCallback)
    {
        new Handler(context.getMainLooper()).post(() -> {
            if (adUnitId.trim().isEmpty()) {
                loadCallback.a(new h_2(1, "Blank ad unit id"));
            } else {
                // Every non-blank id loads without any request, unlike the ads SDK, whose loads
                // can also fail for no fill or network errors.
                loadCallback.b(new a_2(adUnitId));
            }
        });
    }

    public void b(g_2 callback)
    {
        this.callback = callback;
    }

    /**
     * Reports "showed" then "impression" to the callback set by the time the main looper runs it.
     */
    public void d(Activity activity)
    {
        new Handler(activity.getMainLooper()).post(() -> {
            callback.e();
            callback.d();
        });
    }
}
