/*
 * Meant to run after a delay once an engine starts. It ends the attempt only if the page and the
 * script have not both reported in by then.
 */
package adcore;

import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.v0_2;

/**
 * Gives up on an engine that has not both loaded its page and its script: the engine is
 * destroyed and the callback fails.
 */
public class TimeoutAction implements Runnable
{
    public final v0_2 factory;
    public final EngineCallback callback;
    public final u0_2 engine;

    public TimeoutAction(v0_2 factory, EngineCallback callback, u0_2 engine)
    {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void run()
    {
        // Both flags are needed: ready comes from LinkedHelper.run and loaded from EngineAction,
        // so one of them alone still counts as a timeout.
        if (engine.ready && engine.loaded)
        {
            return;
        }
        AdLog.warn("Javascript engine timed out.");
        // The engine is destroyed before the callback fails, so the failure handler never sees a
        // live engine.
        engine.j.destroy();
        callback.onFailure();
    }
}
