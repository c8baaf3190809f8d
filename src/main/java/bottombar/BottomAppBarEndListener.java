/*
 * Animator listener tied to one BottomAppBar. Each start increments e0. Each end calls
 * BottomAppBar.w with the bar, then clears a0.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarEndListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bar;

    public BottomAppBarEndListener(BottomAppBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        BottomAppBar.w(bar);
        Objects.requireNonNull(bar);
        // a0 is cleared after w has run, in the same order the other bar listener uses for W.
        bar.a0 = null;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        bar.e0++;
    }
}
