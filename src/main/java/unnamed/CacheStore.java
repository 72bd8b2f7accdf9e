/*
 * Maps CacheKey2 keys to cache files, with writes done by a Glide DiskCache.Writer.
 */
package unnamed;

import java.io.File;

public interface CacheStore {
    File getFile(CacheKey2 cacheKey2);

    void store(CacheKey2 cacheKey2, com.bumptech.glide.load.engine.cache.DiskCache.Writer reminderStore);
}
