/*
 * Looks up Throwable.addSuppressed once, by reflection, when Methods is first loaded.
 */
package platform;

import java.lang.reflect.Method;

public class PlatformImpl extends PlatformSupport {
    public static final class Methods {
        /**
         * Throwable.addSuppressed, or null where the runtime lacks it.
         */
        public static final Method addSuppressed;

        static {
            // A local variable lets the final field be assigned exactly once, whichever branch
            // runs.
            Method method;
            try {
                method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (NoSuchMethodException e) {
                method = null;
            }
            addSuppressed = method;
        }
    }
}
