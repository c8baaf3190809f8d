/*
 * Relays a completed result's outcome to output: a value goes to setResult, an exception to
 * setFailure and a cancel to cancel, so output ends the same way as its source.
 */
package pending;

/**
 * One link of a chain: the continuation makes the next pending result, whose success, failure or
 * cancel this step passes on to output.
 */
public class ContinuationStep implements ResultListener, FailureListener, CancelListener
{
    public final ResultTransform continuation;
    public final PendingResult output;

    public ContinuationStep(ResultTransform continuation, PendingResult output)
    {
        this.continuation = continuation;
        this.output = output;
    }

    @Override
    public void onResult(Object result)
    {
        output.setResult(result);
    }

    @Override
    public void fail(Exception e)
    {
        output.setFailure(e);
    }

    @Override
    public void onCancel()
    {
        output.cancel();
    }
}
