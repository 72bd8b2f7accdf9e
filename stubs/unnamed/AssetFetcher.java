// Stand-in for Glide's asset path fetchers as the copy builds them (their loading is not used here).
package unnamed;

import android.content.res.AssetManager;

final class AssetFetcher implements Fetcher {
    AssetFetcher(AssetManager assets, String path, byte kind) {
    }
}
