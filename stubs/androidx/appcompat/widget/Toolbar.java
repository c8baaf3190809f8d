// Stand-in for the UI library's toolbar: a plain ViewGroup that holds the bar's child views.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Lays children out as a FrameLayout does, unlike the library's Toolbar, a ViewGroup with its own
 * layout.
 */
public class Toolbar extends FrameLayout
{
    public Toolbar(Context context)
    {
        super(context);
    }
}
