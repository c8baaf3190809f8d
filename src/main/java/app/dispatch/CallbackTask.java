/*
 * Bundles many small deferred actions into one Runnable. Each constructor stores a numeric kind
 * and two operands, and run() switches on that kind, casts the operands back and performs the
 * matching action. The actions range from adding views and loading HTML into web views, to handing
 * pending-result outcomes on, routing sign-in responses to a connector, queuing client events, and
 * placing attribution and media views for an ad host. Instances share no state. The constructor
 * used fixes which types sit in payload and target, and the casts in run() depend on that pairing.
 */
package app.dispatch;

import remote.BinderParcel;
import account.BinderService;

import adcore.AdExecutors;
import adcore.AdLog;
import adcore.AdViewHost;
import adcore.AssetRenderer;
import adcore.AssetState;
import adcore.AttributionInfo;
import adcore.ClientHolder;
import adcore.ClientImpl;
import adcore.DelegatingExecutor;
import adcore.EngineAction;
import adcore.EngineCallback;
import adcore.EventQueue;
import adcore.EventReporter;
import adcore.EventSink;
import adcore.EventSource;
import adcore.EventValue;
import adcore.FailureSource;
import adcore.FixedList;
import adcore.Flags;
import adcore.GcacheListener;
import adcore.HtmlLoader;
import adcore.ImageAsset;
import adcore.JsCommand;
import adcore.LinkedHelper;
import adcore.LoadTask;
import adcore.QueryResult;
import adcore.ReadyFuture;
import adcore.ReadyListener;
import adcore.ResultTarget;
import adcore.SessionLock;
import adcore.SignalsCallback;
import adcore.SignalsRequest;
import adcore.TaskExecutor;
import adcore.TextEvent;
import adcore.TimeoutAction;
import adcore.ValueEvent;
import adcore.VideoBinder;
import adcore.ViewAttachment;
import adcore.ViewBinder;
import adcore.ViewOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import apiclient.ServiceConnector;
import apiclient.SignInCallbacks;
import apiclient.SignInSession;

import app.state.CallbackHolder;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.y4_2;

import events.Event;
import events.EventHandler;

import intents.IntentJob;
import intents.IntentWorker;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import layout.WrapperLayout;

import org.json.JSONObject;

import overlay.OverlayHelper;

import pending.ContinuationStep;
import pending.DirectExecutors;
import pending.PendingResult;
import pending.ResultListener;
import pending.SuccessNotifier;
import pending.WrappedException;

import prefetch.QueryPrefetcher;

import result.ConnectionStatus;

import runner.PairTask;

import runtime.Services;

import signin.SignInResponse;

import tasks.ContainerTask;
import tasks.LaunchRequest;
import tasks.LaunchTask;

import wrap.Wrapped;
import wrap.Wrappers;

public final class CallbackTask implements Runnable {
    // selects which action run() performs
    public final int kind;
    /**
     * An operand read by run() according to kind. Some constructors put their first argument here
     * and others their second, so the field's role depends on the constructor, not on argument
     * position.
     */
    public final Object target;
    public final Object payload;

    /**
     * For kind 5, run() returns at once without reading either operand.
     */
    public CallbackTask(com.google.android.gms.internal.ads.k0_2 task, String message) {
        this.kind = 5;
        this.target = task;
        this.payload = message;
    }

    public CallbackTask(LoadTask task, IOException exception) {
        this.kind = 6;
        this.target = task;
        this.payload = exception;
    }

    /**
     * For kind 8, run() reads only the lock; the attachment stored in target is not read.
     */
    public CallbackTask(ViewAttachment unused, SessionLock lock) {
        this.kind = 8;
        this.target = unused;
        this.payload = lock;
    }

    /**
     * For kind 7, run() returns at once without reading either operand.
     */
    public CallbackTask(ViewAttachment unused, String signals) {
        this.kind = 7;
        this.target = unused;
        this.payload = signals;
    }

    /**
     * From here on, most constructors put their first argument in payload and their second in
     * target, the reverse of the constructors above.
     */
    public CallbackTask(GcacheListener listener, Map assets) {
        this.kind = 11;
        this.payload = listener;
        this.target = assets;
    }

    public CallbackTask(com.google.android.gms.internal.ads.g2_2 controller, Map command) {
        this.kind = 12;
        this.payload = controller;
        this.target = command;
    }

    public CallbackTask(com.google.android.gms.internal.ads.i2_2 webview, Runnable runnable) {
        this.kind = 13;
        this.payload = webview;
        this.target = runnable;
    }

    public CallbackTask(com.google.android.gms.internal.ads.c2_2 webview, JSONObject update) {
        this.kind = 14;
        this.payload = webview;
        this.target = update;
    }

    /**
     * Kind 9 is also created by case 10 of run() for engine sources that start with <html>.
     */
    public CallbackTask(com.google.android.gms.internal.ads.u0_2 engine, String html) {
        this.kind = 9;
        this.payload = engine;
        this.target = html;
    }

    public CallbackTask(com.google.android.gms.internal.ads.v0_2 factory, EngineCallback callback) {
        this.kind = 10;
        this.payload = factory;
        this.target = callback;
    }

    public CallbackTask(ViewBinder binder, AdViewHost host) {
        this.kind = 15;
        this.payload = binder;
        this.target = host;
    }

    public CallbackTask(AssetRenderer renderer, AdViewHost host) {
        this.kind = 16;
        this.payload = renderer;
        this.target = host;
    }

    public CallbackTask(SignalsRequest request, SignalsCallback callback) {
        this.kind = 17;
        this.payload = request;
        this.target = callback;
    }

    public CallbackTask(VideoBinder binder, com.google.android.gms.internal.ads.c2_2 webView) {
        this.kind = 18;
        this.payload = binder;
        this.target = webView;
    }

    public CallbackTask(ClientHolder listener, EventValue event) {
        this.kind = 21;
        this.payload = listener;
        this.target = event;
    }

    public CallbackTask(ClientHolder listener, String value) {
        this.kind = 22;
        this.payload = listener;
        this.target = value;
    }

    public CallbackTask(WebView webView, String url) {
        this.kind = 19;
        this.payload = webView;
        this.target = url;
    }

    public CallbackTask(com.google.android.gms.ads.internal.client.b_2 client, Wrapped view) {
        this.kind = 0;
        this.payload = client;
        this.target = view;
    }

    public CallbackTask(OverlayHelper helper, Drawable drawable) {
        this.kind = 1;
        this.payload = helper;
        this.target = drawable;
    }

    public CallbackTask(LaunchRequest request, TaskExecutor executor) {
        this.kind = 2;
        this.payload = request;
        this.target = executor;
    }

    public CallbackTask(QueryPrefetcher prefetcher, QueryResult[] results) {
        this.kind = 3;
        this.payload = prefetcher;
        this.target = results;
    }

    /**
     * Kind 4 keeps the session in target and the response in payload, which is the order case 4 of
     * run() casts them back in.
     */
    public CallbackTask(SignInSession session, SignInResponse response) {
        this.kind = 4;
        this.target = session;
        this.payload = response;
    }

    /**
     * Used by kind 24. The notifier's listener is read and called while the notifier's lock is
     * held, so the listener runs with that lock held and a listener cleared under the same lock is
     * not called afterwards. A null listener means the result is dropped.
     */
    private final void deliverResult() {
        synchronized (((SuccessNotifier) this.target).lock) {
            ResultListener listener = ((SuccessNotifier) this.target).listener;
            if (listener != null) {
                listener.onResult(((PendingResult) this.payload).getResult());
            }
        }
    }

    /**
     * For kind 25 only the entry's key is used, as the handler; the entry's value is not read.
     */
    public CallbackTask(Map.Entry entry, Event event) {
        this.kind = 25;
        this.payload = entry;
        this.target = event;
    }

    /**
     * Kind 20 moves the outcome of the future into the result target; toString() also reports the
     * target for this kind.
     */
    public CallbackTask(Future future, ResultTarget output) {
        this.kind = 20;
        this.payload = future;
        this.target = output;
    }

    /**
     * Kind 23 runs the step's continuation on a completed result and chains the step onto whatever
     * that continuation returns.
     */
    public CallbackTask(ContinuationStep step, PendingResult response) {
        this.kind = 23;
        this.target = step;
        this.payload = response;
    }

    public CallbackTask(SuccessNotifier notifier, PendingResult response) {
        this.kind = 24;
        this.target = notifier;
        this.payload = response;
    }

    /**
     * Kind 26 has no case of its own in run(), so it is handled by the default branch, which
     * treats target as an IntentWorker and payload as an IntentJob.
     */
    public CallbackTask(IntentWorker worker, IntentJob job) {
        this.kind = 26;
        this.target = worker;
        this.payload = job;
    }

    @Override
    public final void run() {
        // Each case casts payload and target to the types its constructor accepted. Because kind
        // is final and set only by the constructors, those casts match the stored objects.
        switch (kind) {
            case 0: {
                com.google.android.gms.ads.internal.client.b_2 client = (com.google.android.gms.ads.internal.client.b_2) payload;
                Wrapped view = (Wrapped) target;
                // Wrappers.unwrap must return a View here, or the cast throws ClassCastException
                // before anything is added.
                client.l.addView((View) Wrappers.unwrap(view));
                return;
            }
            case 1: {
                OverlayHelper helper = (OverlayHelper) payload;
                Drawable drawable = (Drawable) target;
                // The drawable replaces the background of the activity window reached through the
                // helper's owner.
                helper.owner.activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 2: {
                LaunchRequest request = (LaunchRequest) payload;
                TaskExecutor executor = (TaskExecutor) target;
                Objects.requireNonNull(request);
                Services services = Services.instance;
                // When the launcher's canHandle accepts the source, target and options, the work
                // is deferred to the executor as a LaunchTask. Otherwise the launcher's handle is
                // called directly on the current thread with the same three values.
                if (services.launcher.canHandle(request.source, request.target, request.options)) {
                    executor.execute(new LaunchTask(request, 2));
                    return;
                } else {
                    services.launcher.handle(request.source, request.target, request.options);
                    return;
                }
            }
            case 3: {
                QueryPrefetcher prefetcher = (QueryPrefetcher) payload;
                QueryResult[] results = (QueryResult[]) target;
                Objects.requireNonNull(prefetcher);
                // Only the first array element is used, and an empty array throws
                // ArrayIndexOutOfBoundsException. A null first element queues nothing. A non-null
                // result is wrapped by w8.y and pushed onto the front of the prefetcher's queue
                // under the queue's monitor, so it sits ahead of older entries.
                QueryResult result = results[0];
                if (result != null) {
                    y4_2 queue = prefetcher.results;
                    ReadyFuture output = w8.y(result);
                    synchronized (queue) {
                        queue.a.addFirst(output);
                    }
                    return;
                }
                return;
            }
            case 4: {
                SignInSession session = (SignInSession) target;
                SignInResponse response = (SignInResponse) payload;
                // Two statuses must succeed in turn: the response's own status, then the
                // connection info inside its account response. The first one that fails is passed
                // to the connector's fail() and the second check is skipped. Whatever the outcome,
                // p() is called on the session's client before returning.
                ConnectionStatus status = response.status;
                if (status.isSuccess()) {
                    BinderParcel accountResponse = response.accountResponse;
                    // A successful response must carry an account response. A null one throws
                    // NullPointerException with the message "null reference".
                    Objects.requireNonNull(accountResponse, "null reference");
                    status = accountResponse.connectionInfo;
                    if (status.isSuccess()) {
                        SignInCallbacks callbacks = session.callbacks;
                        BinderService service = accountResponse.getBinderService();
                        Set<Scope> set = session.scopes;
                        ServiceConnector connector = (ServiceConnector) callbacks;
                        Objects.requireNonNull(connector);
                        // Both the binder service and the session's scopes must be non-null. They
                        // are stored on the connector, and requestService is called now only if
                        // the connector is already marked ready; otherwise the values are just
                        // stored.
                        if (service != null && set != null) {
                            connector.accessor = service;
                            connector.scopes = set;
                            if (connector.ready) {
                                connector.client.requestService(service, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing service or scope set is logged and reported as a failure
                            // carrying status code 4.
                            connector.fail(new ConnectionStatus(4));
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(status)), new Exception());
                        ((ServiceConnector) session.callbacks).fail(status);
                    }
                } else {
                    ((ServiceConnector) session.callbacks).fail(status);
                }
                ((com.google.android.gms.common.internal.a_2) session.client).p();
                return;
            }
            case 5:
                return;
            case 6: {
                LoadTask task = (LoadTask) target;
                IOException exception = (IOException) payload;
                // The task's listener is cast to the loader type. With no reporter attached, the
                // exception is not reported at all.
                com.google.android.gms.internal.ads.z1_2 loader = (com.google.android.gms.internal.ads.z1_2) task.listener;
                EventReporter reporter = loader.v;
                if (reporter != null) {
                    // The flag at q.k picks the report: true sends the IOException as
                    // onLoadException, false sends it as onLoadError.
                    if (loader.q.k) {
                        reporter.reportException("onLoadException", exception);
                        return;
                    } else {
                        reporter.reportError("onLoadError", exception);
                        return;
                    }
                }
                return;
            }
            case 7:
                return;
            case 8: {
                SessionLock lock = (SessionLock) payload;
                // Taking the lock and releasing it at once makes this run block until any other
                // thread holding the lock lets go. No other work is done.
                synchronized (lock) {
                    return;
                }
            }
            case 9: {
                com.google.android.gms.internal.ads.u0_2 engine = (com.google.android.gms.internal.ads.u0_2) payload;
                String html = (String) target;
                // The string is loaded as data with an explicit text/html MIME type and UTF-8
                // encoding, not as a URL.
                engine.j.loadData(html, "text/html", "UTF-8");
                return;
            }
            case 10: {
                com.google.android.gms.internal.ads.v0_2 factory = (com.google.android.gms.internal.ads.v0_2) payload;
                EngineCallback callback = (EngineCallback) target;
                Objects.requireNonNull(factory);
                com.google.android.gms.internal.ads.u0_2 engine;
                // Building the engine can throw. Any Throwable is logged, recorded against the
                // shared state under the label SdkJavascriptFactory.loadJavascriptEngine, and
                // turned into callback.onFailure(). No handlers are registered in that case.
                try {
                    engine = new com.google.android.gms.internal.ads.u0_2(factory.b, factory.d);
                } catch (Throwable th) {
                    AdLog.error("Error creating webview.", th);
                    com.google.android.gms.internal.ads.q1_2 state = Services.instance.sharedState;
                    com.google.android.gms.internal.ads.f1_2.d(state.e, state.f).a(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.onFailure();
                    return;
                }
                // The ready listener and the /jsLoaded and /requestReload handlers are all set up
                // before any load task is queued below.
                LinkedHelper readyAction = new LinkedHelper(factory, callback, engine);
                ((com.google.android.gms.internal.ads.d2_2) engine.j.t()).q = new ReadyListener(readyAction);
                EngineAction loadedAction = new EngineAction(factory, callback, engine);
                engine.j.r0("/jsLoaded", new JsCommand(engine, loadedAction));
                // The reload action needs to reach itself through the holder. So the holder is
                // created first, passed into the action, and then given that action via
                // setCallback.
                CallbackHolder reloadHolder = new CallbackHolder<>(6);
                EngineAction reloadAction = new EngineAction(factory, engine, reloadHolder);
                reloadHolder.setCallback(reloadAction);
                engine.j.r0("/requestReload", new JsCommand(engine, reloadAction));
                // The source decides how it is loaded. A name ending in .js is wrapped in a
                // minimal page: for example "sdk.js" becomes a page whose head holds a script tag
                // with src="sdk.js", loaded through a PairTask. Text starting with <html> is
                // queued as a kind 9 CallbackTask. Anything else goes to HtmlLoader.
                String source = factory.c;
                if (source.endsWith(".js")) {
                    String page = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", source);
                    com.google.android.gms.internal.ads.u0_2.b(new PairTask(engine, page));
                } else if (source.startsWith("<html>")) {
                    com.google.android.gms.internal.ads.u0_2.b(new CallbackTask(engine, source));
                } else {
                    com.google.android.gms.internal.ads.u0_2.b(new HtmlLoader(engine, source, 1));
                }
                // A TimeoutAction is posted to run 60000 ms (one minute) later, whichever route
                // loaded the page.
                com.google.android.gms.ads.internal.util.f_2.i.postDelayed(new TimeoutAction(factory, callback, engine), 60000L);
                return;
            }
            case 11: {
                EventSink listener = (GcacheListener) payload;
                Map assets = (Map) target;
                // The asset map is forwarded unchanged as the onGcacheInfoEvent event.
                listener.onEvent("onGcacheInfoEvent", assets);
                return;
            }
            case 12: {
                com.google.android.gms.internal.ads.g2_2 controller = (com.google.android.gms.internal.ads.g2_2) payload;
                Map command = (Map) target;
                // The command map is forwarded unchanged under the name pubVideoCmd.
                controller.j.a("pubVideoCmd", command);
                return;
            }
            case 13: {
                com.google.android.gms.internal.ads.i2_2 webView = (com.google.android.gms.internal.ads.i2_2) payload;
                Runnable runnable = (Runnable) target;
                TaskExecutor background = AdExecutors.background;
                PairTask task = new PairTask(webView, runnable);
                ((DelegatingExecutor) background).delegate.execute(task);
                return;
            }
            case 14:
                ((com.google.android.gms.internal.ads.c2_2) payload).P0("AFMA_updateActiveView", (JSONObject) target);
                return;
            case 15:
                ((ViewBinder) payload).bind((AdViewHost) target);
                return;
            case 16: {
                AssetRenderer renderer = (AssetRenderer) payload;
                AdViewHost host = (AdViewHost) target;
                ViewGroup viewGroup = null;
                // A container for the attribution is looked up only when the format uses
                // attribution or custom attribution. The ids "1098" and "3011" are tried in that
                // order, and the first one that resolves to a ViewGroup is used. If neither does,
                // viewGroup stays null.
                if (renderer.format.usesAttribution() || renderer.format.usesCustomAttribution()) {
                    String[] viewIds = {"1098", "3011"};
                    for (int index = 0; index < viewIds.length; index++) {
                        View found = host.findView(viewIds[index]);
                        if (found != null && (found instanceof ViewGroup)) {
                            viewGroup = (ViewGroup) found;
                            break;
                        }
                    }
                }
                Context context = host.getContainer().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                AssetState assets = renderer.assets;
                View attribution = null;
                View current;
                // The attribution view is read under the asset state's monitor to test it, then
                // read again under the monitor before it is used.
                synchronized (assets) {
                    current = assets.attributionView;
                }
                if (current != null) {
                    synchronized (assets) {
                        attribution = assets.attributionView;
                    }
                    ViewOptions options = renderer.options;
                    // A prebuilt attribution view is repositioned from the view options only when
                    // no container was found. With a container, it is added as it is.
                    if (options != null && viewGroup == null) {
                        AssetRenderer.applyPosition(layoutParams, options.position);
                        attribution.setLayoutParams(layoutParams);
                    }
                } else if (assets.getAttribution() instanceof AttributionInfo) {
                    AttributionInfo info = (AttributionInfo) assets.getAttribution();
                    if (viewGroup == null) {
                        AssetRenderer.applyPosition(layoutParams, info.position);
                    }
                    com.google.android.gms.internal.ads.p0_2 attributionView = new com.google.android.gms.internal.ads.p0_2(context, info, layoutParams);
                    attributionView.setContentDescription((CharSequence) ClientRegistry.instance.flags.get(Flags.attributionDescription));
                    attribution = attributionView;
                }
                if (attribution != null) {
                    // The view is detached from any current parent first, because Android throws
                    // IllegalStateException when a view that already has a parent is added
                    // elsewhere.
                    if (attribution.getParent() instanceof ViewGroup) {
                        ((ViewGroup) attribution.getParent()).removeView(attribution);
                    }
                    // The container's previous children are cleared so that the attribution is its
                    // only child.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(attribution);
                    } else {
                        // Without a container, the attribution sits in a full-size wrapper over
                        // the host frame. It is positioned by the layout params set above.
                        RelativeLayout relativeLayout = new WrapperLayout(host.getContainer().getContext());
                        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        relativeLayout.addView(attribution);
                        FrameLayout frame = host.getFrame();
                        // If the host has no frame, the wrapper is built but never attached,
                        // though the attribution is still registered below.
                        if (frame != null) {
                            frame.addView(relativeLayout);
                        }
                    }
                    // The attribution view is registered in the host's view map with the flag
                    // true, whichever branch placed it.
                    host.registerView(host.getViewMap(), attribution, true);
                }
                // viewGroup is reused for a second search. The first id in the fixed list whose
                // view is a ViewGroup becomes the media container. If none matches, viewGroup is
                // reset to null, which drops the attribution container found earlier.
                FixedList containerIds = (FixedList) com.google.android.gms.internal.ads.a3_2.w;
                int count = containerIds.size;
                int position = 0;
                while (true) {
                    if (position >= count) {
                        viewGroup = null;
                        break;
                    }
                    View candidate = host.findView((String) containerIds.get(position));
                    position++;
                    if (candidate instanceof ViewGroup) {
                        viewGroup = (ViewGroup) candidate;
                        break;
                    }
                }
                // The container, possibly null, is handed to a ContainerTask on the renderer's UI
                // executor before any media is rendered here.
                renderer.uiExecutor.execute(new ContainerTask(renderer, viewGroup));
                if (viewGroup != null) {
                    // Media rendering falls back in steps. First renderMedia is tried with true,
                    // and on success any video web view is attached to the host and container. If
                    // that fails, the media web view is attached only when the mediaFallback flag
                    // is on and renderMedia with false succeeds. In every other case the container
                    // is cleared and filled with the main image.
                    if (renderer.renderMedia(viewGroup, true)) {
                        if (renderer.assets.getVideoWebView() != null) {
                            renderer.assets.getVideoWebView().H0(new ViewAttachment(host, viewGroup));
                            return;
                        }
                        return;
                    } else if (!((Boolean) ClientRegistry.instance.flags.get(Flags.mediaFallback)).booleanValue() || !renderer.renderMedia(viewGroup, false)) {
                        viewGroup.removeAllViews();
                        View container = host.getContainer();
                        // The image needs the context of the host's container. Without one, the
                        // container stays empty because its children were already removed.
                        Context imageContext = container != null ? container.getContext() : null;
                        if (imageContext != null) {
                            ImageAsset image = renderer.imageSource.getMainImage();
                            if (image == null) {
                                return;
                            }
                            try {
                                Wrapped wrappedDrawable = image.getDrawable();
                                if (wrappedDrawable == null) {
                                    return;
                                }
                                Drawable drawable = (Drawable) Wrappers.unwrap(wrappedDrawable);
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(imageContext);
                                    imageView.setImageDrawable(drawable);
                                    // CENTER_INSIDE is the default. The host's own scale type
                                    // replaces it only when the host supplies one and the
                                    // customScaleType flag is on.
                                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                    Wrapped wrappedScaleType = host.getScaleType();
                                    if (wrappedScaleType != null && ((Boolean) ClientRegistry.instance.flags.get(Flags.customScaleType)).booleanValue()) {
                                        scaleType = (ImageView.ScaleType) Wrappers.unwrap(wrappedScaleType);
                                    }
                                    imageView.setScaleType(scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    viewGroup.addView(imageView);
                                    return;
                                }
                                return;
                            } catch (RemoteException e) {
                                AdLog.warn("Could not get main image drawable");
                                return;
                            }
                        }
                        return;
                    } else {
                        AssetState assetState = renderer.assets;
                        com.google.android.gms.internal.ads.c2_2 mediaView = null;
                        synchronized (assetState) {
                            // As with the attribution view, the media web view is read under the
                            // asset state's monitor once to test it and again before it is
                            // attached.
                            mediaView = assetState.mediaWebView;
                        }
                        if (mediaView != null) {
                            AssetState sameState = renderer.assets;
                            com.google.android.gms.internal.ads.c2_2 attachedView = null;
                            synchronized (sameState) {
                                attachedView = sameState.mediaWebView;
                            }
                            attachedView.H0(new ViewAttachment(host, viewGroup));
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 17: {
                SignalsRequest request = (SignalsRequest) payload;
                SignalsCallback callback = (SignalsCallback) target;
                try {
                    // The request is built and delivered in one step. A RemoteException from
                    // either call is logged with an empty message and goes no further.
                    callback.onSignals(request.build());
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            }
            case 18: {
                VideoBinder binder = (VideoBinder) payload;
                com.google.android.gms.internal.ads.c2_2 webView = (com.google.android.gms.internal.ads.c2_2) target;
                Objects.requireNonNull(binder);
                // v0() is called on the web view before its controller is fetched. Playback
                // options are applied only when both the binder's configured options and the
                // controller are non-null.
                webView.v0();
                com.google.android.gms.internal.ads.g2_2 controller = webView.p();
                PlaybackOptions options = binder.config.options;
                if (options != null && controller != null) {
                    controller.L3(options);
                    return;
                }
                return;
            }
            case 19:
                ((WebView) payload).loadUrl((String) target);
                return;
            case 20: {
                Future future = (Future) payload;
                Throwable failure;
                // A future that is a FailureSource reporting a non-null failure goes straight to
                // setFailure without calling w8.D. Otherwise w8.D gets the value. An
                // ExecutionException is unwrapped to its cause, a RuntimeException or Error
                // becomes the failure itself, and a normal return goes to setResult.
                if (!(future instanceof FailureSource) || (failure = ((FailureSource) future).getFailure()) == null) {
                    Object value;
                    try {
                        value = w8.D(future);
                    } catch (ExecutionException e) {
                        failure = e.getCause();
                        ((ResultTarget) target).setFailure(failure);
                        return;
                    } catch (RuntimeException | Error e) {
                        ((ResultTarget) target).setFailure(e);
                        return;
                    }
                    ((ResultTarget) target).setResult(value);
                    return;
                }
                ((ResultTarget) target).setFailure(failure);
                return;
            }
            case 21: {
                ClientHolder holder = (ClientHolder) payload;
                EventValue value = (EventValue) target;
                ClientImpl client = (ClientImpl) holder.client;
                m9 core = client.core;
                // Kinds 21 and 22 follow the same pattern. An event source is taken from
                // events.m() and stored in the n map under the event code (1015 here, 1019 for
                // text). The event is then queued under the same code and the queue is flushed.
                Objects.requireNonNull(core);
                n9 events = client.core.p;
                EventSource source = events.m();
                ValueEvent event = new ValueEvent(source, value, 0);
                events.n.put(1015, source);
                EventQueue queue = events.o;
                queue.enqueue(1015, event);
                queue.flush();
                return;
            }
            case 22: {
                ClientHolder holder = (ClientHolder) payload;
                String text = (String) target;
                ClientImpl client = (ClientImpl) holder.client;
                n9 events = client.core.p;
                EventSource source = events.m();
                TextEvent event = new TextEvent(source, text, 0);
                events.n.put(1019, source);
                EventQueue queue = events.o;
                queue.enqueue(1019, event);
                queue.flush();
                return;
            }
            case 23: {
                PendingResult next = null;
                try {
                    // The continuation turns the completed result into the next pending result. A
                    // WrappedException whose cause is an Exception reports that cause; otherwise
                    // the wrapper itself is reported. Any other Exception is reported as it is.
                    next = ((ContinuationStep) target).continuation.transform((PendingResult) payload);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationStep) target).output.setFailure((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationStep) target).output.setFailure(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationStep) target).output.setFailure(e);
                    return;
                }
                // A null next result fails the step with a NullPointerException whose message says
                // the continuation returned null.
                if (next == null) {
                    ((ContinuationStep) target).fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The step is registered for success, failure and cancellation of the next result
                // on DirectExecutors.inline, so it is told however that result ends.
                Executor executor = DirectExecutors.inline;
                next.addSuccessListener(executor, (ContinuationStep) target);
                next.addFailureListener(executor, (ContinuationStep) target);
                next.addCancelListener(executor, (ContinuationStep) target);
                return;
            }
            case 24:
                deliverResult();
                return;
            case 25: {
                Map.Entry entry = (Map.Entry) payload;
                Event event = (Event) target;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }
            default:
                // The debug line is written only when DEBUG logging is enabled for the
                // EnhancedIntentService tag. The job's intent is then processed by the worker's
                // processor, and finish() is called on the job afterwards; it is not reached if
                // processing throws.
                if (Log.isLoggable("EnhancedIntentService", Log.DEBUG)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                ((IntentWorker) target).processor.process(((IntentJob) payload).intent);
                ((IntentJob) payload).finish();
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 20 gets a custom string: one node holding the result target is appended to a
        // LinkedHelper named after this class, and the helper's toString gives the text. Every
        // other kind falls back to Object.toString.
        switch (kind) {
            case 20:
                LinkedHelper helper = new LinkedHelper(CallbackTask.class.getSimpleName());
                ResultTarget output = (ResultTarget) target;
                o5_2 node = new o5_2();
                helper.last.b = node;
                helper.last = node;
                node.a = output;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
