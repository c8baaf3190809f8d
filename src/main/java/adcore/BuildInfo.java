package adcore;

import android.os.Build;

/**
 * The platform version the ads code runs on.
 */
public final class BuildInfo
{
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
