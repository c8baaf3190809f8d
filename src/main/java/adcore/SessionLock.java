package adcore;

/**
 * The monitor a session's work holds while it runs.
 */
public class SessionLock
{
}
