/*
 * String keys only. AdFlags.init stores their defaults: false for the two switches and "Ad" for
 * the description.
 */
package adcore;

/**
 * Keys of the ads flags in app.dispatch.ClientRegistry.instance.flags.
 */
public final class Flags
{
    public static final String mediaFallback = "mediaFallback";
    public static final String customScaleType = "customScaleType";
    public static final String attributionDescription = "attributionDescription";
}
