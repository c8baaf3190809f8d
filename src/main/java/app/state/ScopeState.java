/*
 * Mutable record holding an anchor, a used flag and two lists of Resumable effects, pending and
 * late; it has no logic of its own.
 */
package app.state;

import java.util.List;

public final class ScopeState
{
    public Object anchor;
    public boolean used;
    public List<coroutines.Resumable<core.UnitValue>> pendingEffects;
    public List<coroutines.Resumable<core.UnitValue>> lateEffects;
}
