/*
 * Pairs a ConnectionStatus with a BinderParcel, both fixed at construction; nothing here checks
 * either for null.
 */
package signin;

import remote.BinderParcel;

import result.ConnectionStatus;

/**
 * A sign-in's answer: its status and, on success, the account part.
 */
public class SignInResponse
{
    public final ConnectionStatus status;
    public final BinderParcel accountResponse;

    public SignInResponse(ConnectionStatus status, BinderParcel accountResponse)
    {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
