package bottombar;

import static org.junit.Assert.*;
import android.animation.ValueAnimator;
import androidx.appcompat.widget.ActionMenuView;
import com.google.android.material.bottomappbar.BottomAppBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest
{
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
        assertEquals(2, bar.e0);
        mode.end();
        assertEquals(1, bar.e0);
        assertNull(bar.W);
        assertSame(menu, bar.a0);
        menu.end();
        assertEquals(0, bar.e0);
        assertNull(bar.a0);
    }

    @Test
    public void translateTaskUsesTheBarStateWhenItRuns()
    {
        ActionMenuView menu = new ActionMenuView(bar.getContext());
        bar.addView(menu);
        menu.layout(300, 0, 400, 50);
        BottomAppBarTranslateTask task = new BottomAppBarTranslateTask(bar, menu, 0, false);
        bar.mode = 1;
        bar.buttonAttached = true;
        task.run();
        assertEquals(-300f, menu.getTranslationX(), 0f);
        bar.buttonAttached = false;
        task.run();
        assertEquals(0f, menu.getTranslationX(), 0f);
    }
}
