package adcore;

/**
 * The result of one prefetched query.
 */
public class QueryResult
{
}
