/*
 * A CompletableFuture completed in its constructor, so get returns at once and later complete
 * calls return false.
 */
package adcore;

import java.util.concurrent.CompletableFuture;

/**
 * A future that is done from the start, holding the given value.
 */
public class ReadyFuture extends CompletableFuture<Object>
{
    public ReadyFuture(Object value)
    {
        complete(value);
    }
}
