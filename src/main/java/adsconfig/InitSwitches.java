/*
 * Two switches for the whole process, both off at start. AtomicBoolean lets any thread set and
 * read them without further locking.
 */
package adsconfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether initialisation may leave the calling thread, on the background or the secondary executor.
 */
public final class InitSwitches
{
    public static final AtomicBoolean background = new AtomicBoolean(false);
    public static final AtomicBoolean secondary = new AtomicBoolean(false);
}
