/*
 * Declares the callback a PendingResult runs with its successful value.
 */
package pending;

/**
 * Receives a successful result's value.
 */
public interface ResultListener
{
    void onResult(Object result);
}
