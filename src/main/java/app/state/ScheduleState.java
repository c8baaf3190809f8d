/*
 * Lists four scheduling states, IGNORED, SCHEDULED, DEFERRED and IMMINENT, with no behavior of
 * their own.
 */
package app.state;

public enum ScheduleState
{
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
