/*
 * Creates a new TaskScope over the given context on each call.
 */
package scopes;

import coroutines.TaskContext;
import tasks.TaskScope;

public final class ScopeFactory {
    public static TaskScope create(TaskContext context) {
        return new TaskScope(context);
    }
}
