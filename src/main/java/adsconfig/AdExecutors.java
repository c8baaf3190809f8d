package adsconfig;

/**
 * adcore.AdExecutors under the name the settings code uses.
 */
public class AdExecutors extends adcore.AdExecutors
{
}
