// Stand-in for the ads SDK's ad web view client: it tells the ready listener when a
// page has loaded and hands "gmsg" URLs the page opens to the handler of their path.
package com.google.android.gms.internal.ads;

import adcore.ReadyListener;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class d2_2 extends WebViewClient
{
    public ReadyListener q;

    @Override
    public void onPageFinished(WebView view, String url)
    {
        if (q != null)
        {
            q.onReady();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Uri uri = Uri.parse(url);
        if (!"gmsg".equals(uri.getScheme()))
        {
            return false;
        }
        Runnable handler = ((c2_2) view).handlers.get(uri.getPath());
        if (handler != null)
        {
            handler.run();
        }
        return true;
    }
}
