/*
 * Keeps the SDK core object it is given, fixed for the client's life, with no logic of its own.
 */
package adcore;

import com.google.android.gms.internal.ads.m9;

/**
 * The ads client, around the SDK's core.
 */
public class ClientImpl
{
    public final m9 core;

    public ClientImpl(m9 core)
    {
        this.core = core;
    }
}
