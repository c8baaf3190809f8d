package coroutines;

/**
 * The context of the task that is composing, handed to the tasks it starts.
 */
public interface TaskContext extends CoroutineContext {
}
