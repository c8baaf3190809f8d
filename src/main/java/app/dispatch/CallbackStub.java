/*
 * Subclasses implement both outcomes; onFailure carries the code and message as ErrorInfo.
 */
package app.dispatch;

/**
 * Told how a remote call ended: onSuccess() or onFailure(error).
 */
public abstract class CallbackStub
{
    public abstract void onFailure(ErrorInfo result);

    public abstract void onSuccess();
}
