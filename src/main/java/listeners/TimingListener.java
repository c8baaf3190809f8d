/*
 * Declares callbacks for timed events, each with a code, a start time and, for events, a message.
 */
package listeners;

/**
 * Told of timed events; startMs is when the event began, in wall-clock milliseconds.
 */
public interface TimingListener {
    void reportEvent(int code, long startMs, String message);

    void reportDuration(int code, long startMs);
}
