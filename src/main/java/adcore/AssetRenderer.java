/*
 * Keeps an ad's format, assets and options and places media into a container. renderMedia swaps a
 * web view into a container. applyPosition turns a corner code into RelativeLayout rules.
 */
package adcore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

/**
 * Puts an ad's assets into its host view; the UI work it queues runs on uiExecutor.
 */
public class AssetRenderer
{
    public final AdFormat format;
    public final AssetState assets;
    public final ViewOptions options;
    public final AssetState imageSource;
    public final Executor uiExecutor;
    // the container media is shown in, set by ContainerTask
    public ViewGroup mediaContainer;

    public AssetRenderer(AdFormat format, AssetState assets, ViewOptions options, AssetState imageSource, Executor uiExecutor)
    {
        this.format = format;
        this.assets = assets;
        this.options = options;
        this.imageSource = imageSource;
        this.uiExecutor = uiExecutor;
    }

    /**
     * Aligns the params to a corner of the parent: 0 top left, 1 top right, 2 bottom right,
     * 3 bottom left.
     */
    public static void applyPosition(RelativeLayout.LayoutParams params, int position)
    {
        // Position 2 gives bottom and 0 gives top. A code outside 0 to 3, such as 5, falls through
        // to top.
        params.addRule(position == 2 || position == 3 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        // Position 2 gives right and 3 gives left, so 2 ends up bottom right. Code 5 ends up top
        // right.
        params.addRule(position == 0 || position == 3 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /**
     * Shows the video web view (video true) or the media web view in the container, in place of
     * what it held. Returns false, leaving the container as it was, when there is no such view.
     */
    public boolean renderMedia(ViewGroup container, boolean video)
    {
        View media;
        // Reads under the assets monitor because AssetState's fields are guarded by it, even when
        // read directly.
        synchronized (assets)
        {
            media = video ? assets.videoWebView : assets.mediaWebView;
        }
        if (media == null)
        {
            return false;
        }
        // Clears the container first so the media replaces its old content rather than stacking on
        // it. The media view must not already have a parent elsewhere, or addView throws.
        container.removeAllViews();
        // -1 is MATCH_PARENT in both directions, so the media fills the container.
        container.addView(media, new ViewGroup.LayoutParams(-1, -1));
        return true;
    }
}
