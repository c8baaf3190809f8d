// Stand-in for the UI library's bottom app bar: a toolbar that counts its running animations and
// places its menu by where its floating button sits.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar
{
    /** Button position: 1 at the end, else the centre. */
    public int mode;
    public boolean buttonAttached;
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
     * The menu's x translation from the bar's own mode and button state; the other arguments do
     * not change it here.
     */
    public int z(ActionMenuView menu, int offset, boolean animate)
    {
        if (mode != 1 || !buttonAttached) {
            return 0;
        }
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - menu.getRight() : -menu.getLeft();
    }
}
