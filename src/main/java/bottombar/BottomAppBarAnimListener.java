/*
 * Animator listener tied to one BottomAppBar. Each start increments the bar's e0 field. Each end
 * calls the static BottomAppBar.w with the bar, then clears its W field.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bar;

    public BottomAppBarAnimListener(BottomAppBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        BottomAppBar.w(bar);
        // W is cleared only after w has run, so w still sees the previous value.
        bar.W = null;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        bar.e0++;
    }
}
