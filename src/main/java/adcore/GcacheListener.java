package adcore;

/**
 * Receives the cache info event ("onGcacheInfoEvent").
 */
public interface GcacheListener extends EventSink
{
}
