/*
 * One class serves several callback roles, chosen by the type code that each constructor sets,
 * with value holding the object for that role. Each callback casts value to the class it needs, so
 * it works only on a holder built for that role and otherwise throws ClassCastException. Reporting
 * methods work on an AdController. onFailure works on a SignalGenerator and onStateChanged on an
 * OverlayManager. The list helpers need the ArrayList made by the int constructor. Type 6 holds an
 * engine action that onSuccess later overwrites with the result.
 */
package app.state;

import ads.AdLog;
import ads.ChangeListener;
import ads.ResultCallback;
import ads.StateListener;

import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.q1_2;

import events.EventSource;
import handlers.Handlers;
import listeners.TimingListener;
import overlay.OverlayManager;
import runtime.AdController;
import runtime.Services;
import signals.SignalGenerator;
import signals.SignalMetrics;
import signals.SignalResult;
import tasks.TaskHost;

import java.util.ArrayList;
import java.util.HashMap;

public class CallbackHolder<T> implements TimingListener, StateListener, ChangeListener, ResultCallback {

    /**
     * Set once by the constructor. Only onSuccess branches on it; the other methods rely on the
     * matching value.
     */
    public final int type;
    public Object value;

    public CallbackHolder(AdController controller) {
        this.type=7;
        this.value=controller;
    }

    /**
     * timeTaken is used as a start timestamp in milliseconds; the elapsed time up to now is what
     * gets logged.
     */
    @Override
    public void reportEvent(int errorReason, long timeTaken, String message) {
        ((AdController) this.value).tracker.logEvent(errorReason, System.currentTimeMillis() - timeTaken, null, null, null, message);
    }

    @Override
    public void reportDuration(int errorReason, long timeTaken) {
        ((AdController) this.value).tracker.logDuration(errorReason, System.currentTimeMillis() - timeTaken);
    }

    /**
     * Needs value to be a SignalGenerator (type 10). The failure message is reported under the key
     * "sgf_reason".
     */
    @Override
    public void onFailure(Throwable th) {
        q1_2 sharedState = Services.instance.sharedState;
        f1_2.d(sharedState.e, sharedState.f).a(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator generator = (SignalGenerator) value;
        SignalMetrics.report(generator.metrics, generator.metricsConfig, "sgf", new Pair("sgf_reason", th.getMessage()));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
    }

    /**
     * Type 6 replaces value with obj. Every other type only logs and leaves value unchanged.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 6:
                this.value = obj;
                return;
            default:
                SignalResult result = (SignalResult) obj;
                AdLog.info("Initialized webview successfully for SDKCore.");
                return;
        }
    }

    public CallbackHolder(TaskHost host) {
        this.type=8;
        this.value=host;
    }

    /**
     * These list helpers need value to be an ArrayList, which the int constructor creates for any
     * type other than 1, 3, 6 and 9.
     */
    public boolean isNotEmpty() {
        return !((ArrayList) this.value).isEmpty();
    }

    public int size() {
        return ((ArrayList) this.value).size();
    }

    public CallbackHolder(SignalGenerator generator) {
        this.type=10;
        this.value=generator;
    }

    public boolean addItem(T t) {
        return ((ArrayList<T>) this.value).add(t);
    }

    /**
     * Needs value to be an OverlayManager (type 5). The enabled flag is ignored, and nothing
     * happens while adView is null.
     */
    @Override
    public void onStateChanged(boolean enabled) {
        c2_2 adView = ((OverlayManager) this.value).adView;
        if (adView != null) {
            adView.i0();
        }
    }

    public CallbackHolder(OverlayManager manager) {
        this.type=5;
        this.value=manager;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, since size() - 1 is -1.
     */
    public T removeLast() {
        return ((ArrayList<T>) this.value).remove(size() - 1);
    }

    public CallbackHolder(EventSource source) {
        this.type=11;
        this.value=source;
    }

    public CallbackHolder(com.google.android.gms.ads.internal.client.c_2 client) {
        this.type=4;
        this.value=client;
    }


    /**
     * Type 6 keeps the engine action in value until a result replaces it.
     */
    public void setCallback(adcore.EngineAction action) {
        this.value = action;
    }

    public void clearList() {
        ((ArrayList) this.value).clear();
    }

    /**
     * Java matches case labels regardless of where default appears. So 1 yields a HashMap, 3 a
     * main-looper handler, 6 and 9 leave value null, and every other type gets an empty ArrayList.
     */
    public CallbackHolder(int type){
        this.type=type;
        switch (type){
            case 1:
                this.value = new HashMap();
                break;
            default:
                this.value = new ArrayList<T>();
                break;
            case 3:
                this.value = Handlers.create(Looper.getMainLooper());
                break;
            case 6:
                break;
            case 9:
                break;
        }
    }

}
