/*
 * Holds a lazy value built by lazyinit.Lazies from MainDispatcherFactory, which picks the main
 * dispatcher.
 */
package app.state;

public final class DispatcherHolder
{
    public static final core.LazyValue mainDispatcher = lazyinit.Lazies.create(MainDispatcherFactory.instance);
}
