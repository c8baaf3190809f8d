/*
 * Bundles the three arguments that Launcher.canHandle and handle take, all fixed at construction.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An activity to start: the context it starts from, its intent and the start options.
 */
public class LaunchRequest
{
    public final Context source;
    public final Intent target;
    public final Bundle options;

    public LaunchRequest(Context source, Intent target, Bundle options)
    {
        this.source = source;
        this.target = target;
        this.options = options;
    }
}
