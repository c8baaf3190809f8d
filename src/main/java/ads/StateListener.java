/*
 * Same single boolean callback as ChangeListener, declared as a separate type.
 */
package ads;

public interface StateListener {
    void onStateChanged(boolean enabled);
}
