// Stand-in for the services library's API descriptor; only its nested client builder type
// (a_3, building a client T from options O) is used.
package com.google.android.gms.common.api;

public class a_2
{
    public abstract static class a_3<T, O>
    {
    }
}
