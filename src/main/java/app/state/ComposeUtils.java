/*
 * Bundles static helpers: a one-time ads start-up that queues listeners while it runs, argument
 * checks, mapping of primitive classes to wrapper classes, reflective addSuppressed, and a Cursor
 * column lookup that retries with a quoted name. initializeAds locks client.a for the state check,
 * then locks client.e for the start-up. It then picks the background executor, the secondary
 * executor or the calling thread from two switches and one flag.
 */
package app.state;

import app.dispatch.InitStatusListener;
import app.dispatch.InitTask;

import adsconfig.AdExecutors;
import adsconfig.AdFlags;
import adsconfig.AdLogger;
import adsconfig.AdapterCreator;
import adsconfig.InitSwitches;

import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import initialization.InitListener;

import java.lang.reflect.Method;
import java.util.Objects;

public class ComposeUtils
{
    public static void initializeAds(Context context, InitListener listener)
    {
        // The first synchronized block decides whether this call starts the work. With c set, the
        // listener is only queued in b. With d set, it is answered at once from a(). Otherwise c
        // is set and the listener is queued, so later callers take the first branch.
        com.google.android.gms.ads.internal.client.c_2 client = com.google.android.gms.ads.internal.client.c_2.b();
        synchronized (client.a)
        {
            if (client.c) {
                client.b.add(listener);
                return;
            }
            if (client.d)
            {
                listener.onInitialized(client.a());
                return;
            }
            client.c = true;
            client.b.add(listener);
        }
        // A RemoteException from the setup calls is only logged; start-up still goes on with
        // AdFlags.init and the thread choice below.
        synchronized (client.e)
        {
            try
            {
                client.e(context);
                client.f.P0(new InitStatusListener(client));
                client.f.n0(new AdapterCreator());
                Objects.requireNonNull(client.g);
                Objects.requireNonNull(client.g);
            }
            catch (RemoteException e)
            {
                AdLogger.error("MobileAdsSettingManager initialization failed", e);
            }
            AdFlags.init(context);
            // The background executor gets an InitTask with 0 only when both the background switch
            // and the backgroundInit flag are true. The secondary executor is tried next with 1.
            // Only when neither applies does client.d run on the calling thread.
            if (InitSwitches.background.get()
                    && (Boolean) app.dispatch.ClientRegistry.instance.flags.get(AdFlags.backgroundInit))
            {
                AdLogger.debug("Initializing on bg thread");
                AdExecutors.background.execute(new InitTask(client, context, listener, 0));
            }
            else
            {
                if (InitSwitches.secondary.get()
                        && (Boolean) app.dispatch.ClientRegistry.instance.flags.get(AdFlags.backgroundInit))
                {
                    AdExecutors.secondary.execute(new InitTask(client, context, listener, 1));
                    return;
                }
                AdLogger.debug("Initializing on calling thread");
                client.d(context);
                return;
            }
        }
    }

    /**
     * Returns the value unchanged when it is zero or more; for example 5 returns 5, and -1 throws
     * IllegalArgumentException with no message.
     */
    public static int checkNonNegative(int value)
    {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The message is String.valueOf(obj), so a null obj yields the text "null".
     */
    public static <T> T requireNonNull(T value, Object obj)
    {
        if (value == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return value;
    }

    /**
     * Non-primitive classes are returned as they are. Primitive ones are matched by name, for
     * example int gives Integer.class and void gives Void.class. The cast to runtime.ClassRef
     * means any other TypeRef implementation fails with ClassCastException.
     */
    public static final <T> Class<T> javaObjectType(reflection.TypeRef<T> kClass)
    {
        checks.NullChecks.checkParameter(kClass, "$this$javaObjectType");
        Class clasz = ((runtime.ClassRef) kClass).getJavaClass();
        if (!clasz.isPrimitive())
        {
            return clasz;
        }
        String name = clasz.getName();
        switch (name)
        {
        case "byte":
            clasz = Byte.class;
            break;
        case "short":
            clasz = Short.class;
            break;
        case "int":
            clasz = Integer.class;
            break;
        case "long":
            clasz = Long.class;
            break;
        case "void":
            clasz = Void.class;
            break;
        case "float":
            clasz = Float.class;
            break;
        case "char":
            clasz = Character.class;
            break;
        case "boolean":
            clasz = Boolean.class;
            break;
        case "double":
            clasz = Double.class;
            break;
        default:
            break;
        }
        return clasz;
    }

    /**
     * Nothing is added when both arguments are the same object, matching Throwable.addSuppressed,
     * which rejects self-suppression. A null reflected Method makes the call do nothing. Any
     * failure, including an exception from invoke, is rethrown unchecked through rethrow.
     */
    public static final void addSuppressed(Throwable th, Throwable exception)
    {
        try
        {
            checks.NullChecks.checkParameter(th, "$this$addSuppressed");
            checks.NullChecks.checkParameter(exception, "exception");
            if (th != exception)
            {
                Objects.requireNonNull(platform.PlatformSupport.instance);
                checks.NullChecks.checkParameter(th, "cause");
                checks.NullChecks.checkParameter(exception, "exception");
                Method method = platform.PlatformImpl.Methods.addSuppressed;
                if (method != null)
                {
                    method.invoke(th, exception);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Tries the plain name first. Only on a negative index does it retry with the name wrapped in
     * backticks, so id becomes `id`; that second call throws IllegalArgumentException if the
     * column is still absent.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String columnName)
    {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) { return columnIndex; }

        return cursor.getColumnIndexOrThrow("`" + columnName + "`");
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast to T a no-op, so checked exceptions pass without a throws clause.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
