package adsconfig;

/**
 * adcore.AdLog under the name the settings code uses.
 */
public class AdLogger extends adcore.AdLog
{
}
