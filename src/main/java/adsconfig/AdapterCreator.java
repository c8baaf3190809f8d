package adsconfig;

/**
 * Handed to the settings manager at start, as the source of mediation adapters.
 */
public class AdapterCreator
{
}
