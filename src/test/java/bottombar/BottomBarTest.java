/*
 * Drives the bottom app bar's animation listeners and its menu translate task on a bar built under
 * Robolectric. The listeners keep e0, the count of running animations, and clear the animator
 * field they belong to when it ends. The task asks the bar for the menu's x translation only when
 * it runs, so the bar and menu must be laid out first.
 */
package bottombar;

import static org.junit.Assert.*;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.view.View;
import androidx.appcompat.widget.ActionMenuView;
import com.google.android.material.bottomappbar.BottomAppBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest
{
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh bar.
     */
    private final BottomAppBar bar = new BottomAppBar(RuntimeEnvironment.getApplication());

    @Test
    public void listenersCountStartsAndEndClearTheirAnimator()
    {
        ValueAnimator mode = ValueAnimator.ofFloat(0f, 1f);
        ValueAnimator menu = ValueAnimator.ofFloat(0f, 1f);
        bar.W = mode;
        bar.a0 = menu;
        mode.addListener(new BottomAppBarAnimListener(bar));
        menu.addListener(new BottomAppBarEndListener(bar));
        mode.start();
        menu.start();
        // Each start adds one to e0.
        assertEquals(2, bar.e0);
        mode.end();
        // Ending one animator takes one off e0 and clears only its own field.
        assertEquals(1, bar.e0);
        assertNull(bar.W);
        assertSame(menu, bar.a0);
        menu.end();
        assertEquals(0, bar.e0);
        assertNull(bar.a0);
    }

    @Test
    public void translateTaskShiftsTheMenuByItsArgumentsAndTheLayoutWhenItRuns()
    {
        ActionMenuView menu = new ActionMenuView(bar.getContext());
        bar.addView(menu);
        BottomAppBarTranslateTask end = new BottomAppBarTranslateTask(bar, menu, 1, true);
        // The bar spans 0 to 500 and the menu 300 to 400. With end alignment and the button
        // attached, the menu moves left by its left edge, to -300.
        bar.layout(0, 0, 500, 50);
        menu.layout(300, 0, 400, 50);
        end.run();
        assertEquals(-300f, menu.getTranslationX(), 0f);
        // A detached button, or centre alignment below, gives 0.
        new BottomAppBarTranslateTask(bar, menu, 1, false).run();
        assertEquals(0f, menu.getTranslationX(), 0f);
        end.run();
        new BottomAppBarTranslateTask(bar, menu, 0, true).run();
        assertEquals(0f, menu.getTranslationX(), 0f);
        // Without FLAG_SUPPORTS_RTL the platform ignores the RTL layout direction.
        bar.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        end.run();
        // In RTL the shift is the bar's width minus the menu's right edge: 500 - 400 = 100.
        assertEquals(100f, menu.getTranslationX(), 0f);
    }
}
