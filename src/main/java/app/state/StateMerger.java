/*
 * Three-way merge policy for state values; a null merge result means the values cannot be
 * combined.
 */
package app.state;

public interface StateMerger<T> {
    T merge(T previous, T current, T applied);

    boolean equivalent(T first, T second);

    final class DefaultMerger {
        public static Object defaultMerge(StateMerger merger){
            return null;
        }
    }
}
