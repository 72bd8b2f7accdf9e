package unnamed;

import android.content.res.AssetManager;

public interface AssetLoader
{
    LoadedModel loadModel(final AssetManager assetManager, final String path);
}
