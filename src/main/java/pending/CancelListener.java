/*
 * Declares the callback a PendingResult runs when it is cancelled.
 */
package pending;

/**
 * Told when a result is cancelled.
 */
public interface CancelListener
{
    void onCancel();
}
