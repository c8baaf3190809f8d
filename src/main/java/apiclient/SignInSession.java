/*
 * Immutable record of one sign-in, fixed at construction. The scopes set is kept as passed, not
 * copied, so later changes the caller makes to it show up here.
 */
package apiclient;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import signinapi.SignInProvider;

/**
 * One sign-in: the client signing in, the scopes asked for and where the outcome goes.
 */
public class SignInSession
{
    public final SignInCallbacks callbacks;
    public final Set<Scope> scopes;
    public final SignInProvider client;

    public SignInSession(SignInCallbacks callbacks, Set<Scope> scopes, SignInProvider client)
    {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.client = client;
    }
}
