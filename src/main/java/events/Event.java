package events;

/**
 * Something that happened, handed to an EventHandler.
 */
public class Event
{
}
