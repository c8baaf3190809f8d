/*
 * Creates a Handler that posts its work to the given Looper.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

public class Handlers {
    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
