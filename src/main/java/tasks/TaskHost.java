package tasks;

/**
 * Hosts tasks; CallbackHolder only keeps one.
 */
public class TaskHost {
}
