// Stand-in for the ads SDK's settings manager: the one instance that starts the SDK once and
// keeps the listeners waiting for it.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import app.dispatch.InitStatusListener;

import adsconfig.AdapterCreator;

import initialization.InitListener;

import java.util.ArrayList;
import java.util.List;

public class c_2
{
    private static final c_2 instance = new c_2();

    public final Object a = new Object();
    public final Object e = new Object();
    /** Listeners waiting for the start to complete. */
    public final List<InitListener> b = new ArrayList<>();
    /** Started. */
    public boolean c;
    /** Done. */
    public boolean d;
    public Manager f;
    /** The request settings. */
    public final Object g = new Object();

    public static c_2 b()
    {
        return instance;
    }

    /** The status handed to listeners. */
    public String a()
    {
        return d ? "initialized" : "not initialized";
    }

    public void e(Context context)
    {
        if (f == null) {
            f = new Manager(context);
        }
    }

    public void d(Context context)
    {
        f.start();
    }

    /**
     * The remote side of the manager: keeps what it is handed and, when started, calls the
     * registered completion listener.
     */
    public static class Manager
    {
        public final Context context;
        public InitStatusListener listener;
        public AdapterCreator adapterCreator;

        public Manager(Context context)
        {
            this.context = context;
        }

        public void P0(InitStatusListener listener) throws RemoteException
        {
            this.listener = listener;
        }

        public void n0(AdapterCreator adapterCreator) throws RemoteException
        {
            this.adapterCreator = adapterCreator;
        }

        public void start()
        {
            if (listener != null) {
                listener.onComplete();
            }
        }
    }
}
