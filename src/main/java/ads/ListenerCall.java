/*
 * Wraps one call so it can be applied to a listener typed as Object, letting RemoteException
 * through.
 */
package ads;

import android.os.RemoteException;

/**
 * One call on a listener that may live in another process.
 */
public interface ListenerCall {
    void call(Object listener) throws RemoteException;
}
