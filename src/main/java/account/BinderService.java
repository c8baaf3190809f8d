package account;

import android.os.IInterface;

/**
 * A remote service reached through a binder; remote.BinderService extends it with its Stub.
 */
public interface BinderService extends IInterface
{
}
