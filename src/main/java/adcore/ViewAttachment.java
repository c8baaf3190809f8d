/*
 * Immutable pair of host and container; it does not check that the container lies inside the
 * host's view tree.
 */
package adcore;

import android.view.ViewGroup;

/**
 * Where a web view is attached: the host view and the container within it.
 */
public class ViewAttachment
{
    public final AdViewHost host;
    public final ViewGroup container;

    public ViewAttachment(AdViewHost host, ViewGroup container)
    {
        this.host = host;
        this.container = container;
    }
}
