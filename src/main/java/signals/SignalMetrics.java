/*
 * Appends each report to the reports list as a fresh map.
 */
package signals;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Signal collection metrics: each report is kept as a map of its parameters.
 */
public class SignalMetrics {
    public final List<Map<String, String>> reports = new ArrayList<>();

    /** Records the config's parameters plus the action and the given pairs. */
    @SafeVarargs
    public static void report(SignalMetrics metrics, Map<String, String> config, String action, Pair<String, String>... params) {
        // Copying leaves config untouched, and later puts win: action load with the pair (action,
        // x) stores x under action.
        Map<String, String> report = new HashMap<>(config);
        report.put("action", action);
        for (Pair<String, String> param : params) {
            report.put(param.first, param.second);
        }
        metrics.reports.add(report);
    }
}
