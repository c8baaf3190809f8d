/*
 * Which constructor was used picks the mode: a non-null holder means reload mode, otherwise
 * callback mode. Both modes report success and never failure. Timeouts go through TimeoutAction
 * instead.
 */
package adcore;

import app.state.CallbackHolder;

import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.v0_2;

/**
 * What an engine does when its page sends a message. With a callback ("/jsLoaded"): the script has
 * loaded, and the callback gets the engine once its page has loaded too. With a holder
 * ("/requestReload"): the page is reloaded and the holder gets the engine as its result.
 */
public class EngineAction implements Runnable
{
    public final v0_2 factory;
    public final EngineCallback callback;
    public final u0_2 engine;
    public final CallbackHolder holder;

    public EngineAction(v0_2 factory, EngineCallback callback, u0_2 engine)
    {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
        this.holder = null;
    }

    public EngineAction(v0_2 factory, u0_2 engine, CallbackHolder holder)
    {
        this.factory = factory;
        this.callback = null;
        this.engine = engine;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        // The holder is checked first, so reload mode never touches the loaded flag.
        if (holder != null)
        {
            // Reloads and reports at once, without waiting for the reload to finish.
            engine.j.reload();
            holder.onSuccess(engine);
            return;
        }
        // Paired with LinkedHelper.run, which sets ready and checks loaded. Whichever of the two
        // runs second calls onSuccess, so the callback fires once both the page and the script
        // have loaded, in either order.
        engine.loaded = true;
        if (engine.ready)
        {
            callback.onSuccess(engine);
        }
    }
}
