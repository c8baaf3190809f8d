/*
 * Mutable holder for an ad's views: a fixed container and frame, plus two maps that start empty
 * and fill as assets and registered views are added. Nothing here synchronizes, so all access must
 * stay on one thread.
 */
package adcore;

import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import wrap.Wrapped;

/**
 * The view an ad is shown in: its container, the frame overlays go in, its asset views by id and
 * the views registered for the ad, each with whether it is clickable.
 */
public class AdViewHost
{
    public final View container;
    public final FrameLayout frame;
    public final Map<String, View> assetViews = new HashMap<>();
    /**
     * Registration order is not kept, and a view registered twice keeps only its latest clickable
     * flag.
     */
    public final Map<View, Boolean> viewMap = new HashMap<>();
    /**
     * This is the only settable field, and it stays null until someone assigns it.
     */
    public Wrapped scaleType;

    public AdViewHost(View container, FrameLayout frame)
    {
        this.container = container;
        this.frame = frame;
    }

    public View findView(String id)
    {
        return assetViews.get(id);
    }

    public View getContainer()
    {
        return container;
    }

    public FrameLayout getFrame()
    {
        return frame;
    }

    public Map<View, Boolean> getViewMap()
    {
        return viewMap;
    }

    /**
     * Writes into the map it is given rather than into viewMap, so callers decide which map the
     * entry goes in.
     */
    public void registerView(Map<View, Boolean> views, View view, boolean clickable)
    {
        views.put(view, clickable);
    }

    public Wrapped getScaleType()
    {
        return scaleType;
    }
}
