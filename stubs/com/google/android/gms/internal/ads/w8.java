// Stand-in for the ads SDK's future helpers: y() wraps a value in a done future, D() reads
// a future's value, its failure as ExecutionException.
package com.google.android.gms.internal.ads;

import adcore.ReadyFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class w8
{
    public static ReadyFuture y(Object value)
    {
        return new ReadyFuture(value);
    }

    /** Waits through interrupts and restores the interrupt flag afterwards. */
    public static Object D(Future future) throws ExecutionException
    {
        boolean interrupted = false;
        try
        {
            while (true)
            {
                try
                {
                    return future.get();
                }
                catch (InterruptedException e)
                {
                    interrupted = true;
                }
            }
        }
        finally
        {
            if (interrupted) { Thread.currentThread().interrupt(); }
        }
    }
}
