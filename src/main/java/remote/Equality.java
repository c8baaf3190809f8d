package remote;

import checks.NullChecks;

/**
 * The null-safe equality of NullChecks, under the name the remote code uses.
 */
public final class Equality extends NullChecks
{
}
