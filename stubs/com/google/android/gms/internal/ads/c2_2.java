// Stand-in for the ads SDK's ad web view: it sends events to its page as script
// calls and runs the handler registered for each path the page sends.
package com.google.android.gms.internal.ads;

import adcore.JsCommand;
import adcore.ViewAttachment;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class c2_2 extends WebView implements i2_2
{
    public final d2_2 client = new d2_2();
    public final Map<String, Runnable> handlers = new HashMap<>();
    public g2_2 video;
    public ViewAttachment attachment;

    public c2_2(Context context)
    {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(client);
    }

    /**
     * Calls the page's function named by the event with the data.
     */
    public void P0(String event, JSONObject data)
    {
        evaluateJavascript(event + "(" + data + ");", null);
    }

    public void a(String event, Map params)
    {
        P0(event, new JSONObject(params));
    }

    public void v0()
    {
        onResume();
    }

    public g2_2 p()
    {
        return video;
    }

    public void H0(ViewAttachment attachment)
    {
        this.attachment = attachment;
    }

    /**
     * Tells the page that the overlay's state changed.
     */
    public void i0()
    {
        P0("onOverlayStateChanged", new JSONObject());
    }

    public d2_2 t()
    {
        return client;
    }

    public void r0(String path, JsCommand command)
    {
        handlers.put(path, command);
    }
}
