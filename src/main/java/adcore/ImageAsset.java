package adcore;

import android.os.RemoteException;

import wrap.Wrapped;

/**
 * An ad image, possibly held in another process.
 */
public interface ImageAsset
{
    Wrapped getDrawable() throws RemoteException;
}
