// Stand-in for the UI library's bottom app bar: a toolbar that counts its running animations and
// places its menu by where its floating button sits.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar
{
    public Animator W;
    public Animator a0;
    public int e0;

    public BottomAppBar(Context context)
    {
        super(context);
    }

    public static void w(BottomAppBar bar)
    {
        bar.e0--;
    }

    /**
     * The menu's x translation, from the bar's layout and the menu's position when it runs.
     * mode is the floating button's alignment (1 at the end, else the centre); attached says
     * whether the button sits on the bar.
     */
    public int z(ActionMenuView menu, int mode, boolean attached)
    {
        if (mode != 1 || !attached) {
            return 0;
        }
        // Uses only the menu's edge, unlike the library's bar, which also allows for other
        // start-side children and system insets.
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - menu.getRight() : -menu.getLeft();
    }
}
