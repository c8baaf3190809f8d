/*
 * Seeds ClientRegistry's flag map with default values when the registry class loads.
 */
package adsconfig;

import android.content.Context;

import java.util.Map;

import app.dispatch.ClientRegistry;

public final class AdFlags
{
    public static final String backgroundInit = "backgroundInit";

    /**
     * Gives every flag that has no value yet its default.
     */
    public static void init(Context context)
    {
        // putIfAbsent keeps any value already set, so calling init again never resets a flag
        // someone changed. This runs from ClientRegistry's static initializer after instance is
        // assigned, so the map exists here.
        Map<Object, Object> flags = ClientRegistry.instance.flags;
        flags.putIfAbsent(backgroundInit, Boolean.FALSE);
        flags.putIfAbsent(adcore.Flags.mediaFallback, Boolean.FALSE);
        flags.putIfAbsent(adcore.Flags.customScaleType, Boolean.FALSE);
        flags.putIfAbsent(adcore.Flags.attributionDescription, "Ad");
    }
}
