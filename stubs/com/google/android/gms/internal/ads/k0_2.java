// Stand-in for an ads SDK loader task; callers only hold it.
package com.google.android.gms.internal.ads;

public class k0_2
{
}
