/*
 * Holds one shared instance with a sharedState object and a Launcher, both created once.
 */
package runtime;

import com.google.android.gms.internal.ads.q1_2;

/**
 * The ads runtime's shared services.
 */
public final class Services
{
    public static final Services instance = new Services();

    public final q1_2 sharedState = new q1_2();

    public final Launcher launcher = new Launcher();
}
