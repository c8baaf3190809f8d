/*
 * Turns an IBinder into a BinderService. A Stub registers itself under DESCRIPTOR, so asInterface
 * in the same process gets the object itself back. Any other binder is wrapped in a Proxy that
 * hands back that binder.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * account.BinderService under the name the remote code uses, with the Stub that turns a binder
 * into the interface.
 */
public interface BinderService extends account.BinderService
{
    abstract class Stub extends Binder implements BinderService
    {
        public static final String DESCRIPTOR = "remote.BinderService";

        public Stub()
        {
            // Without this registration, queryLocalInterface finds nothing and even local callers
            // would get a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /** The binder's own interface when it is local to this process, else a proxy for it. */
        public static BinderService asInterface(IBinder binder)
        {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof BinderService ? (BinderService) local : new Proxy(binder);
        }
    }

    /** Two proxies are equal when they reach the same binder. */
    final class Proxy implements BinderService
    {
        private final IBinder remote;

        Proxy(IBinder remote)
        {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder()
        {
            return remote;
        }

        @Override
        public boolean equals(Object o)
        {
            // Compares the wrapped binders, and hashCode uses the same binder, so equal proxies
            // hash alike.
            return o instanceof Proxy && remote.equals(((Proxy) o).remote);
        }

        @Override
        public int hashCode()
        {
            return remote.hashCode();
        }
    }
}
