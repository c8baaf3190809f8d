// Stand-in for the ads SDK's video controller: the web view it sends commands to and
// the playback options it was given.
package com.google.android.gms.internal.ads;

import app.dispatch.PlaybackOptions;

public class g2_2
{
    public final c2_2 j;
    public PlaybackOptions options;

    public g2_2(c2_2 j)
    {
        this.j = j;
    }

    public void L3(PlaybackOptions options)
    {
        this.options = options;
    }
}
