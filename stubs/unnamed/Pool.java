// Stand-in for androidx.core's Pools.Pool under the copy's name.
package unnamed;

import androidx.core.util.Pools;

public interface Pool<T> extends Pools.Pool<T> {
}
