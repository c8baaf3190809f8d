/*
 * Checks and starts activity intents from a source context.
 */
package runtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities. It can handle an intent that resolves to an activity.
 */
public class Launcher
{
    public boolean canHandle(Context source, Intent target, Bundle options)
    {
        // resolveActivity returns null when no installed activity matches the intent.
        return target.resolveActivity(source.getPackageManager()) != null;
    }

    public void handle(Context source, Intent target, Bundle options)
    {
        source.startActivity(target, options);
    }
}
