/*
 * Declares one callback that receives each Event to handle.
 */
package events;

public interface EventHandler
{
    void handle(Event event);
}
