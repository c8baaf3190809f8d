/*
 * Declares the callback a PendingResult runs with the exception it failed with.
 */
package pending;

/**
 * Receives a failed result's exception.
 */
public interface FailureListener
{
    void fail(Exception e);
}
