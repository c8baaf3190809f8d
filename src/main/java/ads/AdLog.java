package ads;

/**
 * adcore.AdLog under the name the app's helpers use.
 */
public class AdLog extends adcore.AdLog
{
}
