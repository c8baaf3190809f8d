/*
 * Holds the TaskContext given at construction; the field is final and public.
 */
package tasks;

import coroutines.TaskContext;

/**
 * A scope that tasks are started in, with the context they inherit.
 */
public final class TaskScope {
    public final TaskContext context;

    public TaskScope(TaskContext context) {
        this.context = context;
    }
}
