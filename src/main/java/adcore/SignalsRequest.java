/*
 * Gathers named signal values in a mutable map and turns them into JSON text on request.
 */
package adcore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Signals collected for an ad request, sent as one JSON text.
 */
public class SignalsRequest
{
    public final Map<String, Object> signals = new HashMap<>();

    public String build()
    {
        // Each call builds from the map as it is at that moment, so signals added later show up in
        // the next build.
        return new JSONObject(signals).toString();
    }
}
