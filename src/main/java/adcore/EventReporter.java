/*
 * Two reporting calls, each taking an event name and the exception behind it.
 */
package adcore;

public interface EventReporter
{
    void reportException(String event, Exception exception);

    void reportError(String event, Exception exception);
}
