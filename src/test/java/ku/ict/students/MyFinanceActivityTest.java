/*
 * Starts MyFinanceActivity and checks, through the log lines under the activity's tag, that ads
 * start up and an interstitial is loaded and shown.
 */
package ku.ict.students;

import static org.junit.Assert.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyFinanceActivityTest
{
    @Test
    public void startInitialisesAdsAndShowsAnInterstitial()
    {
        MyFinanceActivity activity = Robolectric.buildActivity(MyFinanceActivity.class).setup().get();
        // Runs the callbacks posted to the main looper, which is where the ad load and show
        // answer.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.interstitialAd);
        assertEquals(List.of("Ads initialization status: initialized", "Ad showed fullscreen content.", "Ad recorded an impression."),
                ShadowLog.getLogsForTag(activity.logTag).stream().map(l -> l.msg).toList());
    }
}
