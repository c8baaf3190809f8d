/*
 * Writes request timings as debug lines under the ads log tag, so they show up alongside the rest
 * of the ads output.
 */
package ads;

import android.util.Log;

/**
 * Logs request events and how long they took.
 */
public class RequestStats {

    /** 3 when the last completed request answered with status 7, else 2. */
    public static int resultKind;

    public void logEvent(int code, long elapsedMs, Exception error, String requestName, String packageName, String message) {
        // For example, logEvent(2010, 35, e, "x", "p", null) logs "Event 2010 after 35 ms (x, p):
        // null", followed by e's stack trace.
        Log.d(AdLog.TAG, "Event " + code + " after " + elapsedMs + " ms (" + requestName + ", " + packageName + "): " + message, error);
    }

    public void logDuration(int code, long elapsedMs) {
        Log.d(AdLog.TAG, "Event " + code + " took " + elapsedMs + " ms");
    }
}
