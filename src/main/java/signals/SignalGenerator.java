/*
 * Holds a SignalMetrics and a string map of metrics parameters, both fixed at construction.
 */
package signals;

import java.util.Map;

/**
 * Collects signals; reports go to metrics with metricsConfig's parameters.
 */
public class SignalGenerator {
    public final SignalMetrics metrics;
    public final Map<String, String> metricsConfig;

    public SignalGenerator(SignalMetrics metrics, Map<String, String> metricsConfig) {
        this.metrics = metrics;
        this.metricsConfig = metricsConfig;
    }
}
