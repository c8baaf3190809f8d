/*
 * Keeps the client and collects what sign-in supplies: the service accessor, the granted scopes, a
 * ready flag and any failure. The fields are public and unsynchronized, so they should be written
 * and read on one thread.
 */
package apiclient;

import account.BinderService;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;

import java.util.Set;

import result.ConnectionStatus;

/**
 * Connects a client to its service once sign-in hands over the service and scopes; a failed
 * sign-in is kept as the failure.
 */
public class ServiceConnector implements SignInCallbacks
{
    public final a_2 client;
    public BinderService accessor;
    public Set<Scope> scopes;
    public boolean ready;
    public ConnectionStatus failure;

    public ServiceConnector(a_2 client)
    {
        this.client = client;
    }

    /**
     * Overwrites any earlier failure, so only the latest status is kept.
     */
    public void fail(ConnectionStatus status)
    {
        failure = status;
    }
}
