package signinapi;

/**
 * A client that signs in.
 */
public interface SignInProvider
{
}
