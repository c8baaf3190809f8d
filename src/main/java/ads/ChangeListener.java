/*
 * A single callback that receives a boolean enabled state.
 */
package ads;

public interface ChangeListener {
    void onStateChanged(boolean enabled);
}
