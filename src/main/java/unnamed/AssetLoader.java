/*
 * Declares the single hook that turns an asset path into a Fetcher for a model.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetLoader
{
    Fetcher loadModel(final AssetManager assetManager, final String path);
}
