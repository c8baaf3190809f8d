/*
 * Immutable holder of one corner code. Nothing checks its range, and out-of-range values end up
 * top right in applyPosition.
 */
package adcore;

/**
 * The attribution an ad shows, and the corner it goes in (see AssetRenderer.applyPosition).
 */
public class AttributionInfo
{
    public final int position;

    public AttributionInfo(int position)
    {
        this.position = position;
    }
}
