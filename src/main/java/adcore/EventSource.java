package adcore;

/**
 * Where an ads event comes from.
 */
public interface EventSource
{
}
