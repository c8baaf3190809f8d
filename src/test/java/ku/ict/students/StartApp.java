/*
 * Launches the app's launcher activity, found through the package manager, with the Robolectric
 * log sent to standard output.
 */
package ku.ict.students;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Starts the app and prints its log: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        ShadowLog.stream = System.out;
        // The class name comes from the launch intent, so whichever activity the manifest marks as
        // launcher is the one started.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ku.ict.students");
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(cls, intent).setup();
        // Runs the posted tasks so their log lines print too.
        ShadowLooper.idleMainLooper();
    }
}
