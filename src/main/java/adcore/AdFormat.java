/*
 * Lists three ad formats; each predicate holds for exactly one of them, so BANNER answers false to
 * both.
 */
package adcore;

/**
 * The format of an ad, which decides the attribution it shows.
 */
public enum AdFormat
{
    BANNER, NATIVE, CUSTOM_NATIVE;

    public boolean usesAttribution()
    {
        return this == NATIVE;
    }

    public boolean usesCustomAttribution()
    {
        return this == CUSTOM_NATIVE;
    }
}
