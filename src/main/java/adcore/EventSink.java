/*
 * One callback for a named event; params is a raw Map, so its keys and values are untyped.
 */
package adcore;

import java.util.Map;

/**
 * Receives named events with their parameters.
 */
public interface EventSink
{
    void onEvent(String name, Map params);
}
