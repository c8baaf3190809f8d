/*
 * Two sinks for a future's outcome: a value on success or a Throwable on failure.
 */
package adcore;

/**
 * Where a future's outcome is settled.
 */
public interface ResultTarget
{
    void setResult(Object value);

    void setFailure(Throwable failure);
}
