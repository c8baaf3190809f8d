/*
 * When run, sets the renderer's mediaContainer to the stored container, replacing any earlier
 * value; running it again just sets the same value.
 */
package tasks;

import adcore.AssetRenderer;

import android.view.ViewGroup;

/**
 * Gives the renderer the container its media goes in (null when there is none).
 */
public final class ContainerTask implements Runnable
{
    public final AssetRenderer renderer;
    public final ViewGroup container;

    public ContainerTask(AssetRenderer renderer, ViewGroup container)
    {
        this.renderer = renderer;
        this.container = container;
    }

    @Override
    public void run()
    {
        renderer.mediaContainer = container;
    }
}
