package apiclient;

/**
 * What a sign-in session reports its outcome to.
 */
public interface SignInCallbacks
{
}
