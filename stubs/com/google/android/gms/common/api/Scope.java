// Stand-in for the services library's OAuth scope: the scope's URI, kept as given.
package com.google.android.gms.common.api;

public final class Scope
{
    public final String uri;

    public Scope(String uri)
    {
        // Accepts any string, unlike the library's Scope, which rejects a null or empty URI.
        this.uri = uri;
    }
}
