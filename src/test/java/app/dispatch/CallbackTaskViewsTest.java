/*
 * Drives CallbackTask jobs that touch Android views, web views and ad asset rendering under
 * Robolectric, reading results through shadows of views, windows, the log and the main looper.
 * Script engine jobs post their work to the main looper, so start runs a v0_2 job and returns the
 * head message's callback, whose type shows which loading path was picked; the tests then idle or
 * advance the looper clock to drive page loads, timeouts and callbacks. AssetRenderer tests share
 * one AdViewHost and AssetState, register asset views by key, render with an inline executor and
 * inspect the resulting view tree. Feature flags live in a shared registry map and are reset after
 * every test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.*;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.View;
import android.widget.*;
import com.google.android.gms.ads.internal.client.b_2;
import com.google.android.gms.internal.ads.*;
import java.io.IOException;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import layout.WrapperLayout;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import overlay.*;
import runner.PairTask;
import wrap.Wrappers;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskViewsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final c2_2 view = new c2_2(context);
    final List<Object> calls = new ArrayList<>();
    final EngineCallback callback = new EngineCallback() {
        public void onSuccess(u0_2 engine) { calls.add(engine); }
        public void onFailure() { calls.add("failure"); }
    };
    /**
     * Fake main looper; idleFor advances its clock so delayed messages such as the engine timeout
     * fire.
     */
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    final AdViewHost host = new AdViewHost(new View(context), new FrameLayout(context));
    final AssetState assets = new AssetState();
    final FrameLayout media = new FrameLayout(context);
    /**
     * The map belongs to the shared registry rather than this test instance, hence the reset after
     * each test.
     */
    final Map<Object, Object> flags = ClientRegistry.instance.flags;

    /**
     * Reads the queue's private head field, so it returns the earliest pending message or null
     * when nothing was posted.
     */
    private Message head() {
        return ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
    }

    /**
     * The job posts to the main looper instead of loading at once, so the posted message's
     * callback is returned for the caller to cast and inspect.
     */
    private Runnable start(String source) {
        new CallbackTask(new v0_2(context, source, "1"), callback).run();
        return head().getCallback();
    }

    private AssetRenderer render(AdFormat format, ViewOptions options) {
        AssetRenderer renderer = new AssetRenderer(format, assets, options, assets, Runnable::run);
        // Preset to the host frame so tests can see whether rendering swaps it for another
        // container or clears it to null.
        renderer.mediaContainer = host.frame;
        new CallbackTask(renderer, host).run();
        return renderer;
    }

    @After
    public void resetFlags() {
        flags.put(Flags.mediaFallback, false);
        flags.put(Flags.customScaleType, false);
    }

    @Test
    public void viewJobs() throws Exception {
        View child = new View(context);
        // The job adds the unwrapped child to media.
        new CallbackTask(new b_2(media), Wrappers.wrap(child)).run();
        assertSame(media, child.getParent());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorDrawable drawable = new ColorDrawable();
        // The drawable becomes the activity window's background.
        new CallbackTask(new OverlayHelper(new OverlayManager(activity)), drawable).run();
        assertSame(drawable, shadowOf(activity.getWindow()).getBackgroundDrawable());
        new CallbackTask((ViewBinder) calls::add, host).run();
        assertEquals(List.of(host), calls);
        new CallbackTask(view, "https://e/").run();
        assertEquals("https://e/", shadowOf(view).getLastLoadedUrl());
        // A JSONObject payload is sent as an AFMA_updateActiveView call built from its string form
        // rather than loaded as a URL.
        new CallbackTask(view, new JSONObject("{\"a\":1}")).run();
        assertEquals("AFMA_updateActiveView({\"a\":1});", shadowOf(view).getLastEvaluatedJavascript());
        // A map payload is turned into a pubVideoCmd script call.
        new CallbackTask(new g2_2(view), Map.of("b", 2)).run();
        assertEquals("pubVideoCmd({\"b\":2});", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void playbackOptions() {
        PlaybackOptions options = new PlaybackOptions();
        // view.video is still unset here, and the run must not throw.
        new CallbackTask(new VideoBinder(new ViewOptions(0, options)), view).run();
        view.video = new g2_2(view);
        // A ViewOptions without playback options clears any earlier ones.
        new CallbackTask(new VideoBinder(new ViewOptions(0, null)), view).run();
        assertNull(view.video.options);
        new CallbackTask(new VideoBinder(new ViewOptions(0, options)), view).run();
        assertSame(options, view.video.options);
    }

    @Test
    public void loadFailureReports() {
        z1_2 loader = new z1_2();
        // Each run reports a new IOException through a fresh LoadTask on the same loader.
        Runnable fail = () -> new CallbackTask(new LoadTask(loader), new IOException()).run();
        // No reporter yet, so nothing is recorded.
        fail.run();
        loader.v = new EventReporter() {
            public void reportException(String event, Exception e) { calls.add(event); }
            public void reportError(String event, Exception e) { calls.add(event); }
        };
        fail.run();
        // After this assignment the third run is recorded as onLoadException, while the second was
        // recorded as onLoadError.
        loader.q.k = true;
        fail.run();
        assertEquals(List.of("onLoadError", "onLoadException"), calls);
    }

    @Test
    public void backgroundJob() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Thread caller = Thread.currentThread();
        // The latch counts down only when the runnable runs on another thread, so the five-second
        // await proves the job moved off the caller.
        new CallbackTask(view, () -> {
            if (Thread.currentThread() != caller) {
                ran.countDown();
            }
        }).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void signals() {
        SignalsRequest request = new SignalsRequest();
        request.signals.put("s", "v");
        // The callback receives the signals map serialized as a JSON string.
        new CallbackTask(request, calls::add).run();
        assertEquals(List.of("{\"s\":\"v\"}"), calls);
        // A RemoteException from the callback is caught and logged under the Ads tag with the
        // exception attached.
        new CallbackTask(request, signals -> {
            throw new RemoteException();
        }).run();
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof RemoteException);
    }

    @Test
    public void scriptEngineTimesOut() {
        // A .js source makes the posted callback a PairTask whose first element is the engine.
        u0_2 engine = (u0_2) ((PairTask) start("a.js")).first;
        // Running the posted message loads an HTML page that references the script.
        looper.idle();
        assertTrue(shadowOf(engine.j).getLastLoadData().data.contains("<script src=\"a.js\">"));
        engine.j.t().shouldOverrideUrlLoading(engine.j, "gmsg://e/jsLoaded");
        // Advancing 59 seconds fires nothing; one more second reaches the timeout, which reports
        // failure and destroys the web view.
        looper.idleFor(Duration.ofSeconds(59));
        assertTrue(calls.isEmpty());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("failure"), calls);
        assertTrue(shadowOf(engine.j).wasDestroyCalled());
    }

    @Test
    public void pageAndUrlEngines() {
        // Raw HTML posts a CallbackTask carrying the engine, which loads the markup as text/html.
        u0_2 engine = (u0_2) ((CallbackTask) start("<html>x</html>")).payload;
        looper.idle();
        ShadowWebView.LoadData page = shadowOf(engine.j).getLastLoadData();
        assertEquals("<html>x</html> text/html", page.data + " " + page.mimeType);
        // A URL posts an HtmlLoader, which loads the address directly.
        engine = ((HtmlLoader) start("https://e/x")).engine;
        looper.idle();
        assertEquals("https://e/x", shadowOf(engine.j).getLastLoadedUrl());
    }

    @Test
    public void engineLoadsAndReloads() {
        u0_2 engine = (u0_2) ((PairTask) start("a.js")).first;
        d2_2 client = engine.j.t();
        // Page-finished alone gives no answer; the jsLoaded message leads to success once the
        // looper runs.
        client.onPageFinished(engine.j, "about:blank");
        assertTrue(calls.isEmpty());
        client.shouldOverrideUrlLoading(engine.j, "gmsg://e/jsLoaded");
        looper.idleFor(Duration.ofMinutes(1));
        assertEquals(List.of(engine), calls);
        // A requestReload message reloads the engine's web view once.
        client.shouldOverrideUrlLoading(engine.j, "gmsg://e/requestReload");
        assertEquals(1, shadowOf(engine.j).getReloadInvocations());
    }

    @Test
    public void engineCreationFails() {
        // A null context makes engine creation fail at once: the callback gets failure, one log
        // goes to each tag, and nothing is posted.
        new CallbackTask(new v0_2(null, "a.js", "1"), callback).run();
        assertEquals(List.of("failure"), calls);
        assertEquals(1, ShadowLog.getLogsForTag("CrashReporter").size());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertNull(head());
    }

    @Test
    public void attributionContainerAndVideo() {
        FrameLayout box = new FrameLayout(context);
        box.addView(new View(context));
        host.assetViews.put("1098", new View(context));
        host.assetViews.put("3011", box);
        host.assetViews.put("3010", new View(context));
        host.assetViews.put("2010", media);
        assets.attribution = new AttributionInfo(2);
        assets.videoWebView = new c2_2(context);
        // With a view under "2010" the renderer uses it instead of host.frame as the media
        // container.
        assertSame(media, render(AdFormat.NATIVE, null).mediaContainer);
        // The box's old child is replaced, leaving a single child whose content description is Ad.
        assertEquals(1, box.getChildCount());
        assertEquals("Ad", ((p0_2) box.getChildAt(0)).getContentDescription());
        // The video web view is added to media, and its attachment records media as the container.
        assertSame(assets.videoWebView, media.getChildAt(0));
        assertSame(media, assets.videoWebView.attachment.container);
    }

    @Test
    public void attributionWrapperOverFrame() {
        host.assetViews.put("1098", new FrameLayout(context));
        FrameLayout old = new FrameLayout(context);
        // The attribution view starts inside another parent and must be detached before it is
        // wrapped again.
        assets.attributionView = new View(context);
        old.addView(assets.attributionView);
        // No view under "2010", so the media container ends up null.
        assertNull(render(AdFormat.BANNER, new ViewOptions(3, null)).mediaContainer);
        assertEquals(0, old.getChildCount());
        // The attribution view now sits in a WrapperLayout that is the host frame's first child,
        // pinned bottom-left as the rules below show.
        assertSame(host.frame.getChildAt(0), (WrapperLayout) assets.attributionView.getParent());
        int[] rules = ((RelativeLayout.LayoutParams) assets.attributionView.getLayoutParams()).getRules();
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        // The view is registered in viewMap with true.
        assertTrue(host.viewMap.get(assets.attributionView));
    }

    @Test
    public void mainImageOrMediaFallbackByFlags() {
        host.assetViews.put("2010", media);
        host.scaleType = Wrappers.wrap(ImageView.ScaleType.FIT_XY);
        ColorDrawable drawable = new ColorDrawable();
        assets.mainImage = () -> Wrappers.wrap(drawable);
        assets.mediaWebView = new c2_2(context);
        // Without customScaleType the image ignores the host's FIT_XY and uses CENTER_INSIDE.
        render(AdFormat.BANNER, null);
        ImageView image = (ImageView) media.getChildAt(0);
        assertSame(drawable, image.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, image.getScaleType());
        flags.put(Flags.customScaleType, true);
        // Each render replaces media's content, so child 0 is always the newest image.
        render(AdFormat.BANNER, null);
        assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) media.getChildAt(0)).getScaleType());
        assets.mainImage = () -> {
            throw new RemoteException();
        };
        // When the drawable getter throws, media is left empty and the failure is logged.
        render(AdFormat.BANNER, null);
        assertEquals(0, media.getChildCount());
        assertEquals("Could not get main image drawable", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // With mediaFallback on, the media web view fills media instead.
        flags.put(Flags.mediaFallback, true);
        render(AdFormat.BANNER, null);
        assertSame(media, assets.mediaWebView.attachment.container);
        assertSame(assets.mediaWebView, media.getChildAt(0));
    }
}
