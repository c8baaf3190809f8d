// Stand-in for the ads SDK's linked node used in descriptions: a value and the next
// node.
package com.google.android.gms.internal.ads;

public final class o5_2
{
    public Object a;
    public o5_2 b;
}
