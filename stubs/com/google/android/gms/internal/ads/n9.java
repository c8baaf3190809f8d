// Stand-in for the ads SDK's event recorder: its event source (m()), the sources recorded
// by event id (n) and the queue events go out through (o).
package com.google.android.gms.internal.ads;

import adcore.EventQueue;
import adcore.EventSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class n9
{
    public final Map<Integer, EventSource> n = new ConcurrentHashMap<>();
    public final EventQueue o;
    private final EventSource source;

    public n9(EventSource source, EventQueue o)
    {
        this.source = source;
        this.o = o;
    }

    public EventSource m()
    {
        return source;
    }
}
