package events;

/**
 * adcore.EventSource under the name the events code uses.
 */
public interface EventSource extends adcore.EventSource
{
}
