package markers;

/**
 * Marks a type that views a map.
 */
public interface MappedMarker
{
}
