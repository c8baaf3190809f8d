/*
 * Adds to MutableValue a getter for the StateMerger it uses.
 */
package snapshots;

import app.state.MutableValue;
import app.state.StateMerger;

public interface MutableStateObject<T> extends MutableValue<T> {
    StateMerger<T> getPolicy();
}
