// Stand-in for the ads SDK's web view interface, as handed to background work.
package com.google.android.gms.internal.ads;

public interface i2_2
{
}
