// Stand-in for the ads SDK's client core: the core's event recorder (p).
package com.google.android.gms.internal.ads;

public class m9
{
    public final n9 p;

    public m9(n9 p)
    {
        this.p = p;
    }
}
