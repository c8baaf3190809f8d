/*
 * The constructor starts a bind. onServiceConnected makes one transaction, puts the status in
 * queue and unbinds. A caller waits on queue for the answer. Service connection callbacks arrive
 * on the main thread, so waiting on queue from the main thread would block the very callback that
 * fills it.
 */
package ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Binds to the signal service of the named package and asks it once for a result: the version,
 * request code and name go in, a status comes back. The reply, or emptyResult() when the service
 * cannot be bound or called, lands in queue.
 */
public class ResultRequest implements ServiceConnection {
    /**
     * Used with setPackage, so the intent targets only the named package's service for this
     * action.
     */
    private static final String ACTION = "ku.ict.students.SIGNAL_SERVICE";

    public final BlockingQueue<RequestResult> queue = new LinkedBlockingQueue<>();
    /**
     * Set when the request is built, so logged times include the time spent binding.
     */
    public final long startTime = System.currentTimeMillis();
    private final Context context;
    private final int version;
    private final int requestCode;
    private final String requestName;
    private final String packageName;
    private final RequestStats stats;

    public ResultRequest(Context context, int version, int requestCode, String requestName, String packageName, RequestStats stats) {
        this.context = context;
        this.version = version;
        this.requestCode = requestCode;
        this.requestName = requestName;
        this.packageName = packageName;
        this.stats = stats;
        Intent intent = new Intent(ACTION).setPackage(packageName);
        // When binding is refused no callback will come, so the empty result is queued at once and
        // waiters do not hang.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            queue.add(emptyResult());
        }
    }

    public static RequestResult emptyResult() {
        return new RequestResult(0);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The order of writes (int, int, string) must match the order in which the service
            // reads them.
            data.writeInt(version);
            data.writeInt(requestCode);
            data.writeString(requestName);
            // Flags 0 makes a two-way call that returns only after the service has filled reply.
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            queue.add(new RequestResult(reply.readInt()));
        } catch (RemoteException e) {
            // Logs code 2010 with the time since construction, then queues the empty result so the
            // waiter still gets an answer.
            logEvent(2010, startTime, e);
            queue.add(emptyResult());
        } finally {
            data.recycle();
            reply.recycle();
            context.unbindService(this);
        }
    }

    /**
     * Nothing to release here, because the binding is already dropped right after the one call.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Elapsed time is now minus the given start; the message is always null from this path.
     */
    public void logEvent(int code, long startTime, Exception error) {
        stats.logEvent(code, System.currentTimeMillis() - startTime, error, requestName, packageName, null);
    }
}
