/*
 * Runnable that loads the stored text as a URL into the engine's web view, so the load can be
 * posted to whichever thread owns that view.
 */
package adcore;

import com.google.android.gms.internal.ads.u0_2;

/**
 * Loads an engine's page from the content, a URL. kind says which caller made the loader
 * (1: the engine factory).
 */
public class HtmlLoader implements Runnable
{
    public final u0_2 engine;
    public final String content;
    public final int kind;

    public HtmlLoader(u0_2 engine, String content, int kind)
    {
        this.engine = engine;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        engine.j.loadUrl(content);
    }
}
