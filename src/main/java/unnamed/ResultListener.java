/*
 * Callbacks that report whether the Fetcher request at requestIdx yielded a result or an
 * exception.
 */
package unnamed;

public interface ResultListener {
    void onSuccess(CacheKey2 cacheKey, Object result, Fetcher request, int requestIdx,
                   CacheKey2 cacheKeyUsed);

    void onFailure(CacheKey2 key, Exception throwable, Fetcher request, int requestIdx);
}
