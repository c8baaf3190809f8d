// Stand-in for the ads SDK's queue of prefetched results; callers lock on it.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Future;

public class y4_2
{
    public final Deque<Future<?>> a = new ArrayDeque<>();
}
