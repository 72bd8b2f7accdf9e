// Stand-in for androidx.activity's ActivityResultRegistryOwner under the copy's name.
package unnamed;

import androidx.activity.result.ActivityResultRegistryOwner;

public interface ResultRegistryOwner extends ActivityResultRegistryOwner {
}
