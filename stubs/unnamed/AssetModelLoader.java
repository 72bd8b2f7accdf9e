// Stand-in for Glide's AssetUriLoader as the copy builds it (its loading is not used here).
package unnamed;

import android.content.res.AssetManager;

final class AssetModelLoader implements DataLoader {
    AssetModelLoader(AssetManager assets, AssetLoader fetchers, byte kind) {
    }
}
