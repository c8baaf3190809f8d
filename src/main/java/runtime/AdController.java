/*
 * Holds the RequestStats tracker it is given, fixed at construction.
 */
package runtime;

import ads.RequestStats;

public class AdController {
    public final RequestStats tracker;

    public AdController(RequestStats tracker) {
        this.tracker = tracker;
    }
}
