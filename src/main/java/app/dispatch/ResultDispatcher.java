/*
 * Forwards the outcome of a call to an optional ResultCallback. A failure becomes onError with the
 * converted error, and success hands over the stored status only when both the callback and the
 * status are non-null.
 */
package app.dispatch;

import callback.ResultCallback;

public final class ResultDispatcher extends CallbackStub {
    public final ResultCallback callback;
    public final Object status;

    public ResultDispatcher(ResultCallback callback, Object status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public final void onFailure(ErrorInfo result) {
        if (callback != null) {
            callback.onError(result.toError());
        }
    }

    @Override
    public final void onSuccess() {
        if (callback != null) {
            if (status != null) {
                callback.onResult(status);
            }
        }
    }
}
