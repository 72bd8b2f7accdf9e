// Stand-in for Glide's ModelLoaderFactory as the copy declares it (without teardown).
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

interface LoaderFactory {
    DataLoader build(MultiModelLoaderFactory factory);
}
