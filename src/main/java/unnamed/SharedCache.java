/*
 * Keeps a default CacheConfig and a class-wide cache map, plus a per-instance map.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCache {
    public static final CacheConfig DEFAULT_CONFIG = new CacheConfig((byte) 4);
    public static final HashMap CACHE = new HashMap();
    public final HashMap cacheKey = new HashMap();
}
