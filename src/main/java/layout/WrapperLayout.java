/*
 * A RelativeLayout that adds nothing beyond being built from a Context.
 */
package layout;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A layout laid over another view to position what it holds.
 */
public class WrapperLayout extends RelativeLayout
{
    public WrapperLayout(Context context)
    {
        super(context);
    }
}
