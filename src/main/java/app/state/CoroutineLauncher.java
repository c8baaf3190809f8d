/*
 * Pairs a block that takes a TaskScope and a Resumable with a scope built from the parent context;
 * LaunchedEffect stores one in a remembered slot.
 */
package app.state;

public final class CoroutineLauncher implements RememberListener
{
    public final tasks.TaskScope scope;
    public final functions.BiFunc<tasks.TaskScope, coroutines.Resumable<? super core.UnitValue>, Object> content;

    public
    CoroutineLauncher(coroutines.TaskContext parentCoroutineContext,
            functions.BiFunc<? super tasks.TaskScope, ? super coroutines.Resumable<? super core.UnitValue>, ? extends Object> content)
    {
        // Only the context is null-checked; content is stored as given.
        checks.NullChecks.checkParameter(parentCoroutineContext, "parentCoroutineContext" );
        // The double cast through raw BiFunc turns the wildcard type into the field's exact type
        // without a runtime check.
        this.content = (functions.BiFunc<tasks.TaskScope, coroutines.Resumable<? super core.UnitValue>, Object>) (functions.BiFunc) content;
        this.scope = scopes.ScopeFactory.create(parentCoroutineContext);
    }
}
