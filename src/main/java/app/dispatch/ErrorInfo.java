/*
 * Immutable pair of a status code and a message.
 */
package app.dispatch;

/**
 * A failed call's status code and message.
 */
public class ErrorInfo
{
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message)
    {
        this.code = code;
        this.message = message;
    }

    /** The exception that reports this error: its message holds the code and the message. */
    public Exception toError()
    {
        // For example, code 8 with message "timeout" gives "8: timeout", and a null message prints
        // as "null".
        return new Exception(code + ": " + message);
    }
}
