/*
 * Wraps an int status code; equality and hashing use the code alone.
 */
package result;

/**
 * The outcome of a connection: a status code, 0 meaning success.
 */
public class ConnectionStatus
{
    public final int code;

    public ConnectionStatus(int code)
    {
        this.code = code;
    }

    public boolean isSuccess()
    {
        return code == 0;
    }

    @Override
    public boolean equals(Object o)
    {
        // Any subclass counts, so ConnectionInfo(7) and ConnectionStatus(7) are equal whichever
        // side is asked.
        return o instanceof ConnectionStatus && ((ConnectionStatus) o).code == code;
    }

    @Override
    public int hashCode()
    {
        return code;
    }

    @Override
    public String toString()
    {
        return "ConnectionStatus{code=" + code + "}";
    }
}
