// Stand-in for the UI library's action menu view: the row of menu items, a plain LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout holding no menu items, unlike the library's view, which extends
 * LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout
{
    public ActionMenuView(Context context)
    {
        super(context);
    }
}
