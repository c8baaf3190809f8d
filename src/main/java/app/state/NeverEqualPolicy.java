/*
 * Merge policy under which no two values are equivalent, so every write counts as a change and
 * every merge returns null.
 */
package app.state;

public final class NeverEqualPolicy implements StateMerger<Object> {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public boolean equivalent(Object first, Object second) {
        return false;
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return StateMerger.DefaultMerger.defaultMerge(this);
    }
}
