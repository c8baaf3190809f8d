/*
 * Ties an engine to an EngineAction. run() passes straight through to the action, which holds its
 * own engine reference.
 */
package adcore;

import com.google.android.gms.internal.ads.u0_2;

/**
 * What an engine's web view runs when its page sends the path this command is registered for.
 */
public class JsCommand implements Runnable
{
    public final u0_2 engine;
    public final EngineAction action;

    public JsCommand(u0_2 engine, EngineAction action)
    {
        this.engine = engine;
        this.action = action;
    }

    @Override
    public void run()
    {
        action.run();
    }
}
