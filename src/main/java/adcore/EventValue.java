package adcore;

/**
 * A value an ads event reports.
 */
public class EventValue
{
}
