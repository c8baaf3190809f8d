/*
 * Holds an Android Context in a public field, with a public static slot for one shared holder.
 */
package ads;

import android.content.Context;

public class AdContextHolder {
    public Context context;

    public AdContextHolder(Context context) {
        this.context = context;
    }

    // shared instance
    public static AdContextHolder instance;
}
