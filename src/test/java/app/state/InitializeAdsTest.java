/*
 * Tests ComposeUtils.initializeAds, which starts the ads client once and answers every
 * InitListener with initialized. The first caller triggers the start on the c_2.Manager set by the
 * test; later callers are queued until its listener completes and are answered at once after that.
 * Two InitSwitches and the backgroundInit flag decide which thread the start runs on, and the Ads
 * log records the choice.
 */
package app.state;

import static org.junit.Assert.*;
import adsconfig.AdExecutors;
import adsconfig.AdFlags;
import adsconfig.AdapterCreator;
import adsconfig.InitSwitches;
import android.content.Context;
import android.os.RemoteException;
import app.dispatch.ClientRegistry;
import com.google.android.gms.ads.internal.client.c_2;
import initialization.InitListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitializeAdsTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final c_2 client = c_2.b();
    private final List<String> answers = new ArrayList<>();

    /**
     * Runs before and after each test so the client fields, both switches and the flag start out
     * cleared and are left cleared, since they live outside the test instance.
     */
    @Before
    @After
    public void reset()
    {
        client.b.clear();
        client.c = false;
        client.d = false;
        client.f = null;
        InitSwitches.background.set(false);
        InitSwitches.secondary.set(false);
        ClientRegistry.instance.flags.put(AdFlags.backgroundInit, false);
    }

    private InitListener answer(String name)
    {
        return status -> answers.add(name + " " + status);
    }

    private boolean logged(String message)
    {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void firstCallerStartsOthersAreQueuedOrAnsweredAtOnce()
    {
        // start does nothing here, so completion waits until the test calls the listener itself.
        client.f = new c_2.Manager(context) {
            @Override
            public void start()
            {
            }
        };
        ComposeUtils.initializeAds(context, answer("first"));
        ComposeUtils.initializeAds(context, answer("second"));
        // Both early callers wait until the manager reports completion.
        assertEquals(List.of(), answers);
        client.f.listener.onComplete();
        // Once initialized, a new caller is answered at once.
        ComposeUtils.initializeAds(context, answer("third"));
        assertEquals(List.of("first initialized", "second initialized", "third initialized"), answers);
        assertTrue(logged("Initializing on calling thread"));
    }

    @Test
    public void remoteExceptionIsLoggedAndStartGoesOn()
    {
        client.f = new c_2.Manager(context) {
            @Override
            public void n0(AdapterCreator creator) throws RemoteException
            {
                throw new RemoteException();
            }
        };
        ComposeUtils.initializeAds(context, answer("only"));
        assertTrue(logged("MobileAdsSettingManager initialization failed"));
        assertEquals(List.of("only initialized"), answers);
    }

    private Thread startAndWait() throws Exception
    {
        // Cleared before every call, as each call in switchesAndFlagChooseTheThread must start
        // afresh and answer its own listener.
        client.d = false;
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        ComposeUtils.initializeAds(context, status -> ran.complete(Thread.currentThread()));
        // Returns the thread the listener ran on, waiting at most five seconds.
        return ran.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void switchesAndFlagChooseTheThread() throws Exception
    {
        // Captures a thread of the secondary executor to compare against later.
        Thread secondary = CompletableFuture.supplyAsync(Thread::currentThread, AdExecutors.secondary).get();
        InitSwitches.background.set(true);
        InitSwitches.secondary.set(true);
        // With both switches on and the flag off, the listener runs on the calling thread.
        assertSame(Thread.currentThread(), startAndWait());

        // Turning the flag on moves the start to a background thread distinct from both the caller
        // and the secondary executor thread.
        ClientRegistry.instance.flags.put(AdFlags.backgroundInit, true);
        Thread background = startAndWait();
        assertNotSame(Thread.currentThread(), background);
        assertNotSame(secondary, background);
        assertTrue(logged("Initializing on bg thread"));

        // With only the secondary switch left on, the listener runs on the secondary executor
        // thread.
        InitSwitches.background.set(false);
        assertSame(secondary, startAndWait());
    }
}
