package signals;

/**
 * What a signal generator's web view setup hands back on success.
 */
public class SignalResult {
}
