/*
 * Runs one of two jobs, chosen by what second holds: a Runnable is simply run, while a String is
 * passed to loadData on first's j field as text/html in UTF-8.
 */
package runner;

import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.u0_2;

/**
 * A task over a pair: an engine and the page it loads, or a web view and work run for it.
 */
public final class PairTask implements Runnable
{
    public final Object first;
    public final Object second;

    public PairTask(u0_2 engine, String page)
    {
        this.first = engine;
        this.second = page;
    }

    public PairTask(i2_2 webView, Runnable work)
    {
        this.first = webView;
        this.second = work;
    }

    @Override
    public void run()
    {
        // The branch depends only on second's type, so each constructor's pairing must hold for
        // the cast below.
        if (second instanceof Runnable)
        {
            ((Runnable) second).run();
            return;
        }
        ((u0_2) first).j.loadData((String) second, "text/html", "UTF-8");
    }
}
