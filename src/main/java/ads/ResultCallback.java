/*
 * Outcome of a call: a result typed as Object on success, or a Throwable on failure.
 */
package ads;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
