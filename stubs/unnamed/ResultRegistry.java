// Stand-in for androidx.activity's ActivityResultRegistry under the copy's name.
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public abstract class ResultRegistry extends ActivityResultRegistry {
}
