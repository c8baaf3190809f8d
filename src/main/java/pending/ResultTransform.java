/*
 * Declares a step that may throw while it builds the next PendingResult.
 */
package pending;

/**
 * Turns a finished result into the next pending result.
 */
public interface ResultTransform
{
    PendingResult transform(PendingResult source) throws Exception;
}
