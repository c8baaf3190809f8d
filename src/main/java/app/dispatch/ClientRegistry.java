/*
 * The flag store for the ads client, shared by the whole process through instance.
 */
package app.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads client's flags, by key (adsconfig.AdFlags, adcore.Flags).
 */
public final class ClientRegistry
{
    public static final ClientRegistry instance = new ClientRegistry();

    /**
     * ConcurrentHashMap rejects null keys and null values, so a flag cannot be set to null.
     */
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    /**
     * Runs after instance is assigned, so loading this class seeds the defaults.
     */
    static
    {
        adsconfig.AdFlags.init(null);
    }
}
