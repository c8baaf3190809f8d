/*
 * Remembers one CoroutineLauncher per LaunchedEffect call. It opens a group for the effect and a
 * nested remember group. It replaces the stored launcher when the key changed or the slot is
 * empty, then closes both groups.
 */
package app.state;

public final class LaunchedEffectKt
{
    public static final EffectKey defaultKey = new EffectKey();


    public static final void LaunchedEffect(Object key, functions.BiFunc block, Composer composer)
    {
        composer.startGroupWithKey(1036441723, "C(LaunchedEffect)P(1)325@13579L58:SideEffect.kt#9igjgp");
        // The scope is read before the remember group opens and is handed to any new launcher
        // below.
        coroutines.TaskContext context = composer.getCurrentScope();
        Object value;

        composer.startGroupWithKey(-3686862, "C(remember)P(1):Remember.kt#9igjgp");
        // changed(key) runs on every pass, before the slot is read, even when a launcher is
        // already stored.
        boolean changed = composer.changed(key);
        value = composer.nextSlot();
        // keep the remembered launcher unless the key changed or nothing is stored yet
        if (!changed)
        {
            if (value != Composer.ComposerCompanion.emptyMarker)
            {
                // One skipToGroupEnd per group opened above, on both paths, so the two start calls
                // are always matched.
                composer.skipToGroupEnd();
                composer.skipToGroupEnd();
                return;
            }
        }
        composer.updateValue(new CoroutineLauncher(context, block));
        composer.skipToGroupEnd();
        composer.skipToGroupEnd();
    }
}
