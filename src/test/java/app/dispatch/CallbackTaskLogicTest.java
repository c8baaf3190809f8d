/*
 * Exercises CallbackTask, which takes a job object and a payload in its constructor and, when run,
 * hands the payload to the job in a way chosen by the job's type: launching intents, filling
 * prefetch queues, finishing sign-in, taking a lock, forwarding events, settling futures and
 * continuations, and processing intents. The test class is itself the ResultTarget and
 * ResultCallback for several cases, so every delivered value, failure or error message lands in
 * the shared seen list, and each test asserts on its contents and order. ResultDispatcher is
 * checked here too, since it reports to the same callback methods.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.*;
import android.app.Application;
import android.content.Intent;
import android.os.*;
import apiclient.*;
import callback.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.ads.*;
import connection.ConnectionInfo;
import events.Event;
import events.EventHandler;
import intents.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pending.*;
import prefetch.QueryPrefetcher;
import remote.*;
import result.ConnectionStatus;
import signin.SignInResponse;
import signinapi.SignInProvider;
import tasks.LaunchRequest;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskLogicTest implements ResultTarget, ResultCallback {
    /**
     * Shared record of callback traffic; JUnit creates a fresh instance for every test method, so
     * each test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    public void setResult(Object value) { seen.add(value); }
    public void setFailure(Throwable failure) { seen.add(failure); }
    public void onResult(Object result) { seen.add(result); }
    /**
     * Only the message is kept, so the dispatcher test can compare against plain strings such as
     * "7: lost".
     */
    public void onError(Exception error) { seen.add(error.getMessage()); }

    /**
     * Sign-in client double; its inherited disconnected field is read after each sign-in run.
     */
    static class Client extends a_2 implements SignInProvider {
    }

    @Test
    public void launchDefersWhatCanBeHandled() {
        Application app = RuntimeEnvironment.getApplication();
        List<Runnable> queued = new ArrayList<>();
        Intent known = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The executor is queued::add, so a deferred launch sits in the list until the test runs
        // it by hand.
        new CallbackTask(new LaunchRequest(app, known, null), queued::add).run();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Running the queued job is what starts the resolvable launch intent.
        queued.get(0).run();
        assertTrue(known.filterEquals(shadowOf(app).getNextStartedActivity()));
        // No activity handles this action, so the task starts it straight away without touching
        // the queue; it is launched from the application context, hence NEW_TASK.
        Intent unknown = new Intent("none").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new CallbackTask(new LaunchRequest(app, unknown, null), queued::add).run();
        assertTrue(unknown.filterEquals(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void firstResultIsQueuedFirst() throws Exception {
        QueryPrefetcher prefetcher = new QueryPrefetcher();
        QueryResult first = new QueryResult();
        // Seeded with one already completed future before either task runs.
        prefetcher.results.a.add(new ReadyFuture(null));
        new CallbackTask(prefetcher, new QueryResult[] {null, first}).run();
        new CallbackTask(prefetcher, new QueryResult[] {first}).run();
        // After both runs the list holds two futures, and the head one yields first.
        assertEquals(2, prefetcher.results.a.size());
        assertSame(first, prefetcher.results.a.getFirst().get());
    }

    /**
     * Runs one sign-in session against a fresh connector marked ready and returns that connector,
     * so callers can inspect either the hand-over or the recorded failure; the client must end up
     * disconnected whatever the outcome.
     */
    private static ServiceConnector signIn(ConnectionStatus status, IBinder binder, ConnectionInfo info) {
        ServiceConnector connector = new ServiceConnector(new a_2());
        connector.ready = true;
        Client client = new Client();
        SignInResponse response = new SignInResponse(status, new BinderParcel(1, binder, info, false, false));
        new CallbackTask(new SignInSession(connector, Set.of(new Scope("s")), client), response).run();
        assertTrue(client.disconnected);
        return connector;
    }

    @Test
    public void signInHandsOverServiceOrFails() {
        Binder service = new BinderService.Stub() {};
        ConnectionInfo ok = new ConnectionInfo(0);
        ServiceConnector connector = signIn(ok, service, ok);
        assertSame(service, connector.client.accessor);
        assertSame(connector.scopes, connector.client.scopes);
        // A null binder with good statuses leaves a failure equal to ConnectionStatus(4).
        assertEquals(new ConnectionStatus(4), signIn(ok, null, ok).failure);
        ConnectionInfo failed = new ConnectionInfo(7);
        // A failing status in either the parcel's ConnectionInfo or the response's own status is
        // stored as the failure object itself, not a copy.
        assertSame(failed, signIn(ok, service, failed).failure);
        assertSame(failed, signIn(failed, service, ok).failure);
    }

    @Test
    public void lockTaskWaitsForHolder() throws Exception {
        SessionLock lock = new SessionLock();
        // The task's payload is the lock and its job is a null ViewAttachment; the cast only picks
        // the constructor.
        Thread thread = new Thread(new CallbackTask((ViewAttachment) null, lock));
        // Holding the monitor here makes the task thread block when it synchronizes on the same
        // lock; the spin waits for BLOCKED, and the isAlive check stops the loop from spinning
        // forever if the task ends without ever contending.
        synchronized (lock) {
            thread.start();
            while (thread.getState() != Thread.State.BLOCKED) {
                assertTrue(thread.isAlive());
            }
        }
        // Leaving the synchronized block frees the lock, so the task can finish and join returns.
        thread.join();
    }

    @Test
    public void listenerAndHandlerGetEvents() {
        Map<String, String> assets = Map.of("k", "v");
        // The listener gets the fixed event name followed by the asset map.
        new CallbackTask((GcacheListener) (name, params) -> { seen.add(name); seen.add(params); }, assets).run();
        Event event = new Event();
        // The entry's key is the handler, and the handler gets the event unchanged.
        new CallbackTask(new AbstractMap.SimpleEntry<>((EventHandler) seen::add, 1), event).run();
        assertEquals(List.of("onGcacheInfoEvent", assets, event), seen);
    }

    @Test
    public void futureOutcomeReachesTarget() {
        Exception boom = new Exception();
        // Completed with "read", yet because it also implements FailureSource the target receives
        // getFailure's exception instead of the value.
        class Failed extends ReadyFuture implements FailureSource {
            Failed() { super("read"); }
            public Throwable getFailure() { return boom; }
        }
        new CallbackTask(new ReadyFuture("v"), this).run();
        // The target gets boom itself, not a wrapping exception.
        new CallbackTask(CompletableFuture.failedFuture(boom), this).run();
        CallbackTask task = new CallbackTask(new Failed(), this);
        task.run();
        assertEquals(List.of("v", boom, boom), seen);
        // toString wraps the target's own toString.
        assertEquals("CallbackTask{" + this + "}", task.toString());
    }

    @Test
    public void eventsAreRecordedAndSent() {
        EventSource source = new EventSource() {};
        n9 events = new n9(source, new EventQueue((id, event) -> seen.add(event)));
        ClientHolder holder = new ClientHolder(new ClientImpl(new m9(events)));
        EventValue value = new EventValue();
        // A value payload yields a ValueEvent and a string payload a TextEvent, both carrying the
        // source, in run order.
        new CallbackTask(holder, value).run();
        new CallbackTask(holder, "text").run();
        assertEquals(Map.of(1015, source, 1019, source), events.n);
        ValueEvent first = (ValueEvent) seen.get(0);
        TextEvent second = (TextEvent) seen.get(1);
        assertEquals(List.of(source, value, source, "text"), List.of(first.source, first.value, second.source, second.text));
    }

    /**
     * Wires output's success, failure and cancel listeners to seen through an inline executor, so
     * outcomes are recorded synchronously, then runs the step against a fresh source result.
     */
    private void continueWith(ResultTransform transform) {
        PendingResult output = new PendingResult();
        output.addSuccessListener(DirectExecutors.inline, seen::add);
        output.addFailureListener(DirectExecutors.inline, seen::add);
        output.addCancelListener(DirectExecutors.inline, () -> seen.add("cancelled"));
        new CallbackTask(new ContinuationStep(transform, output), new PendingResult()).run();
    }

    @Test
    public void continuationReportsToItsOutput() {
        PendingResult[] next = {new PendingResult(), new PendingResult(), new PendingResult()};
        for (PendingResult each : next) {
            // Each continuation returns a still pending result, so its output settles only when
            // that result does below.
            continueWith(source -> each);
        }
        Exception boom = new Exception();
        // Completing the returned results now passes value, failure and cancellation to their
        // outputs, filling the first three slots of seen.
        next[0].setResult("x");
        next[1].setFailure(boom);
        next[2].cancel();
        IOException io = new IOException();
        WrappedException wrapsError = new WrappedException(new Error());
        // A WrappedException around an Exception surfaces as the inner io, one around an Error
        // arrives as the wrapper itself, and a plain thrown exception passes through unchanged.
        continueWith(source -> { throw new WrappedException(io); });
        continueWith(source -> { throw wrapsError; });
        continueWith(source -> { throw io; });
        // Returning null fails the output with a new exception whose message is checked below.
        continueWith(source -> null);
        assertEquals(List.of("x", boom, "cancelled", io, wrapsError, io), seen.subList(0, 6));
        assertEquals("Continuation returned null", ((Exception) seen.get(6)).getMessage());
    }

    @Test
    public void notifierPassesValueOn() {
        PendingResult result = new PendingResult();
        result.setResult("value");
        new CallbackTask(new SuccessNotifier(seen::add), result).run();
        // A notifier without a listener drops the value without throwing.
        new CallbackTask(new SuccessNotifier(null), result).run();
        assertEquals(List.of("value"), seen);
    }

    @Test
    public void intentJobIsProcessedThenFinished() {
        Intent intent = new Intent("work");
        IntentJob job = new IntentJob(intent);
        // The worker sees the intent while finished is still pending; finished completes only
        // after processing returns.
        new CallbackTask(new IntentWorker(i -> { seen.add(i); seen.add(job.finished.isDone()); }), job).run();
        seen.add(job.finished.isDone());
        assertEquals(List.of(intent, false, true), seen);
    }

    @Test
    public void dispatcherDeliversToCallback() {
        new ResultDispatcher(this, "ok").onSuccess();
        // A null value or a null callback makes onSuccess report nothing.
        new ResultDispatcher(this, null).onSuccess();
        new ResultDispatcher(null, "ok").onSuccess();
        // Failure text is the code, a colon and a space, then the message.
        new ResultDispatcher(this, null).onFailure(new ErrorInfo(7, "lost"));
        assertEquals(List.of("ok", "7: lost"), seen);
    }
}
