// Stand-in for the services library's base service client: it keeps the service it is asked to
// reach and notes when it is disconnected.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class a_2
{
    public IInterface accessor;
    public Set<Scope> scopes;
    public boolean disconnected;

    public void requestService(IInterface accessor, Set<Scope> scopes)
    {
        this.accessor = accessor;
        this.scopes = scopes;
    }

    public void p()
    {
        disconnected = true;
    }
}
