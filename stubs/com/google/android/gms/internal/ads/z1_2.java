// Stand-in for the ads SDK's media loader: the reporter its load failures go to and
// its settings.
package com.google.android.gms.internal.ads;

import adcore.EventReporter;

public class z1_2
{
    public EventReporter v;
    public final Settings q = new Settings();

    public static class Settings
    {
        // whether load failures are reported as exceptions rather than errors
        public boolean k;
    }
}
