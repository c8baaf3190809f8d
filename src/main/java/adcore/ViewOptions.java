/*
 * Immutable pair. position uses the same 0 to 3 corner codes as AttributionInfo, and the playback
 * options are kept as passed.
 */
package adcore;

import app.dispatch.PlaybackOptions;

/**
 * How an ad's views are shown: the attribution's corner (see AssetRenderer.applyPosition) and the
 * video playback options.
 */
public class ViewOptions
{
    public final int position;
    public final PlaybackOptions options;

    public ViewOptions(int position, PlaybackOptions options)
    {
        this.position = position;
        this.options = options;
    }
}
