/*
 * Holds one shared, immutable empty list typed as a list of Object.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List<Object> instance = Collections.emptyList();
}
