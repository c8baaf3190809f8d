/*
 * An unchecked exception that keeps the given throwable as its cause.
 */
package pending;

/**
 * Carries a failure, usually a checked exception, out of code that may not throw it.
 */
public class WrappedException extends RuntimeException
{
    public WrappedException(Throwable cause)
    {
        super(cause);
    }
}
