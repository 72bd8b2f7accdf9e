/*
 * Holds two untyped objects as an androidx Pair of first and second.
 */
package unnamed;

import androidx.core.util.Pair;

public final class BroadcastFilter extends Pair {
    public BroadcastFilter(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
