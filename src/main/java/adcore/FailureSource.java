/*
 * Implemented by futures that can hand back their failure as a plain value.
 */
package adcore;

/**
 * A future that tells its failure directly, or null when it has none.
 */
public interface FailureSource
{
    Throwable getFailure();
}
