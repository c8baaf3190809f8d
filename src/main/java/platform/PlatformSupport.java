/*
 * Exposes one shared instance, which is a PlatformImpl.
 */
package platform;

/**
 * The platform's implementations of calls that not every runtime has.
 */
public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformImpl();
}
