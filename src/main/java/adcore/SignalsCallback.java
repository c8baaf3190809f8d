/*
 * One callback that takes the signals as a single string; throwing RemoteException lets it be a
 * binder proxy.
 */
package adcore;

import android.os.RemoteException;

/**
 * Receives collected signals, possibly in another process.
 */
public interface SignalsCallback
{
    void onSignals(String signals) throws RemoteException;
}
