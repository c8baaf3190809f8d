/*
 * Tests CallbackHolder, whose behaviour is chosen by its constructor argument: a controller, a
 * signal generator, an overlay manager, or an int type code. The controller role turns start times
 * into elapsed milliseconds for RequestStats, the generator role turns a failure into a metrics
 * report plus a log line, and the overlay role forwards state changes to the manager's ad view.
 * The int codes decide which value the holder starts with and how onSuccess and the list helpers
 * behave.
 */
package app.state;

import static org.junit.Assert.*;

import ads.RequestStats;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.ads.c2_2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import overlay.OverlayManager;
import runtime.AdController;
import signals.SignalGenerator;
import signals.SignalMetrics;
import signals.SignalResult;

@RunWith(RobolectricTestRunner.class)
public class CallbackHolderTest {

    @Test
    public void timingEventsReachTrackerWithElapsedTime() {
        StringBuilder log = new StringBuilder();
        RequestStats tracker = new RequestStats() {
            @Override
            public void logEvent(int code, long ms, Exception e, String a, String b, String msg) {
                // Dividing by 1000 keeps only whole seconds, so the few milliseconds between now
                // and the call cannot change the string.
                log.append(code).append(ms / 1000).append(msg);
            }

            @Override
            public void logDuration(int code, long ms) {
                log.append(code).append(ms / 1000);
            }
        };
        CallbackHolder holder = new CallbackHolder(new AdController(tracker));
        long now = System.currentTimeMillis();
        // Start times 250 s and 300 s in the past show up as 250 and 300, producing 4250done5300.
        holder.reportEvent(4, now - 250000, "done");
        holder.reportDuration(5, now - 300000);
        assertEquals("4250done5300", log.toString());
    }

    @Test
    public void generatorFailureReportsMetricsAndLogs() {
        SignalMetrics metrics = new SignalMetrics();
        Exception failure = new RuntimeException("boom");
        new CallbackHolder(new SignalGenerator(metrics, Map.of("sdk", "1"))).onFailure(failure);
        // The report keeps the base map and adds the action code and the exception message as the
        // reason.
        assertEquals(Map.of("sdk", "1", "action", "sgf", "sgf_reason", "boom"), metrics.reports.get(0));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.throwable == failure));
    }

    @Test
    public void onSuccessKeepsValueOnlyForType6() {
        CallbackHolder holder = new CallbackHolder(6);
        holder.onSuccess("result");
        assertEquals("result", holder.value);
        // Type 2 ignores the value, keeps its empty list and logs a line starting with Initialized
        // webview.
        CallbackHolder other = new CallbackHolder(2);
        other.onSuccess(new SignalResult());
        assertEquals(List.of(), other.value);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("Initialized webview")));
    }

    @Test
    public void listHelpersOnIntHolder() {
        CallbackHolder<String> holder = new CallbackHolder<>(2);
        assertTrue(holder.addItem("a"));
        holder.addItem("b");
        assertEquals(2, holder.size());
        assertEquals("b", holder.removeLast());
        assertTrue(holder.isNotEmpty());
        holder.clearList();
        assertFalse(holder.isNotEmpty());
        // Removing from an empty list throws rather than returning null.
        assertThrows(IndexOutOfBoundsException.class, holder::removeLast);
    }

    @Test
    public void overlayRoleCallsAdViewWhenPresent() {
        OverlayManager manager = new OverlayManager(null);
        CallbackHolder holder = new CallbackHolder(manager);
        // No ad view yet, so the call must do nothing.
        holder.onStateChanged(true);
        int[] calls = new int[1];
        manager.adView = new c2_2(RuntimeEnvironment.getApplication()) {
            @Override
            public void i0() {
                calls[0]++;
            }
        };
        // Only this call reaches the ad view's overridden i0.
        holder.onStateChanged(false);
        assertEquals(1, calls[0]);
    }

    @Test
    public void types1And3HoldMapAndMainHandler() {
        // Type 1 starts with a HashMap and type 3 with a Handler on the main looper.
        assertTrue(new CallbackHolder(1).value instanceof HashMap);
        assertSame(Looper.getMainLooper(), ((Handler) new CallbackHolder(3).value).getLooper());
    }
}
