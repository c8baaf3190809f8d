/*
 * Static wrappers over android.util.Log that fix the tag, with one method for each level from
 * debug up to wtf.
 */
package adcore;

import android.util.Log;

/**
 * The ads code's log, written under the tag "Ads".
 */
public class AdLog
{
    /**
     * This constant is the tag on every line, so filtering the system log on it shows all of this
     * output.
     */
    public static final String TAG = "Ads";

    public static void debug(String message)
    {
        Log.d(TAG, message);
    }

    public static void info(String message)
    {
        Log.i(TAG, message);
    }

    public static void warn(String message)
    {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable th)
    {
        Log.w(TAG, message, th);
    }

    public static void error(String message, Throwable th)
    {
        Log.e(TAG, message, th);
    }

    public static void severe(String message, Throwable th)
    {
        // Logs at the assert level through Log.wtf, above error, for conditions that should never
        // occur.
        Log.wtf(TAG, message, th);
    }
}
