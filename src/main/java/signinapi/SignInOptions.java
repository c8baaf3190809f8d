package signinapi;

/**
 * The options a sign-in client is built with.
 */
public class SignInOptions
{
}
