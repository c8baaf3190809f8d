/*
 * Declares the operations a composition calls while walking groups and slots: opening and closing
 * groups and nodes, comparing and reading remembered values, and applying changes. LaunchedEffect
 * shows the call order: startGroupWithKey, changed, nextSlot, then updateValue and skipToGroupEnd.
 */
package app.state;

public interface Composer
{
    static final int beginValue = beginValue();

    void applyChanges(
            ProvidedChange[] changes);

    static int beginValue()
    {
        return 0;
    }

    boolean changed(
            Object instance);

    void endGroup();

    void endNode();

    ComposeApplier getApplier();

    coroutines.TaskContext getCurrentScope();

    CompositionSlots getSlots();

    void recordUsed(ComposeApplier applier);

    boolean isInserting();

    Object nextSlot();

    void skipToGroupEnd();

    void startNode(int node);

    void startGroup();

    void startGroupWithKey(int key, String sourceInfo);

    ContentComposable getRecomposeScope();

    void updateValue(Object value);

    Composer startReplaceGroup(int key, String sourceInfo);

    public final class ComposerCompanion
    {
        public static final ComposerCompanion instance = new ComposerCompanion();
        /**
         * LaunchedEffect compares nextSlot results against this object by identity to see whether
         * anything is stored; its toString prints Empty.
         */
        public static final Object emptyMarker = new Object()
        {
            @Override
            public String toString()
            {
                return "Empty";
            }
        };
    }
}
