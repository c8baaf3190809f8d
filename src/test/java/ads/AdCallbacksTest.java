/*
 * Checks, under Robolectric, how the ad load callback and the full-screen logger change the
 * activity's interstitialAd field and what they log under its logTag. Each test drives the
 * callbacks directly and compares the logged messages in order.
 */
package ads;

import static org.junit.Assert.*;
import d3.a_2;
import java.util.List;
import ku.ict.students.MyFinanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import u2.h_2;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest
{
    /**
     * get() without create() means onCreate never runs, so no real initialization or load starts.
     */
    private final MyFinanceActivity activity = Robolectric.buildActivity(MyFinanceActivity.class).get();
    private final AdLoadCallback callback = new AdLoadCallback(activity);
    private final a_2 ad = new a_2("unit");

    private List<String> lines()
    {
        return ShadowLog.getLogsForTag(activity.logTag).stream().map(l -> l.msg).toList();
    }

    @Test
    public void loadedAdIsKeptShownAndLogged()
    {
        callback.b(ad);
        // Runs anything posted to the main looper, so those steps happen before the asserts.
        ShadowLooper.idleMainLooper();
        assertSame(ad, activity.interstitialAd);
        assertTrue(ad.callback instanceof FullScreenAdLogger);
        assertEquals(List.of("Ad showed fullscreen content.", "Ad recorded an impression."), lines());
    }

    @Test
    public void loadErrorIsLoggedAndClearsTheAd()
    {
        activity.interstitialAd = ad;
        h_2 error = new h_2(3, "No fill");
        callback.a(error);
        assertNull(activity.interstitialAd);
        assertEquals(List.of(error.toString()), lines());
    }

    @Test
    public void fullScreenEventsLogAndOnlyDismissOrFailureClear()
    {
        FullScreenAdLogger logger = new FullScreenAdLogger(callback);
        Runnable[] events = {logger::a, logger::b, () -> logger.c(new t.b_2(1, "busy")), logger::d, logger::e};
        // Only the second and third events, b and c, should clear the ad; the field is reset
        // before each event.
        boolean[] clears = {false, true, true, false, false};
        for (int i = 0; i < events.length; i++) {
            activity.interstitialAd = ad;
            events[i].run();
            assertEquals(clears[i], activity.interstitialAd == null);
        }
        // Messages appear in event order, a through e.
        assertEquals(List.of("Ad was clicked.", "Ad dismissed fullscreen content.", "Ad failed to show fullscreen content.",
                "Ad recorded an impression.", "Ad showed fullscreen content."), lines());
    }
}
