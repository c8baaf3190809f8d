/*
 * Two outcomes for a call: a result typed as Object, or an Exception.
 */
package callback;

/**
 * Receives a call's result or its error.
 */
public interface ResultCallback
{
    void onResult(Object result);

    void onError(Exception error);
}
