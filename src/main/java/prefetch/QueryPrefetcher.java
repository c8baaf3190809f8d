/*
 * Holds one results object, created with the prefetcher and never replaced.
 */
package prefetch;

import com.google.android.gms.internal.ads.y4_2;

/**
 * Prefetches ad queries; finished results wait in results, newest first.
 */
public class QueryPrefetcher
{
    public final y4_2 results = new y4_2();
}
