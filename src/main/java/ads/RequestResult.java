/*
 * Immutable status; 0 is what ResultRequest.emptyResult uses when no reply was obtained.
 */
package ads;

/**
 * The signal service's reply to a ResultRequest.
 */
public class RequestResult {
    public final int status;

    public RequestResult(int status) {
        this.status = status;
    }
}
