/*
 * Runnable that captures a bar, its ActionMenuView, an offset and an animate flag. When run is
 * called, it sets the menu's horizontal translation to the value BottomAppBar.z computes from
 * those three.
 */
package bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarTranslateTask implements Runnable
{
    public final ActionMenuView menuView;
    public final BottomAppBar bar;
    public final int offset;
    public final boolean animate;

    public BottomAppBarTranslateTask(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate)
    {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run()
    {
        // z is evaluated when run executes, not at construction, so it sees the bar's state at
        // that moment.
        this.menuView.setTranslationX(bar.z(menuView, offset, animate));
    }
}
