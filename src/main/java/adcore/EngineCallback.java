/*
 * Two outcomes for an engine load: TimeoutAction calls onFailure, and EngineAction and
 * LinkedHelper call onSuccess.
 */
package adcore;

import com.google.android.gms.internal.ads.u0_2;

/**
 * Told once whether a javascript engine loaded.
 */
public interface EngineCallback
{
    void onSuccess(u0_2 engine);

    void onFailure();
}
