/*
 * Keeps the ViewOptions it was built with in a final field.
 */
package adcore;

/**
 * Binds an ad's video to its web view with the configured options.
 */
public class VideoBinder
{
    public final ViewOptions config;

    public VideoBinder(ViewOptions config)
    {
        this.config = config;
    }
}
