// Stand-in for androidx.lifecycle's LifecycleOwner under the copies' name.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Observable extends LifecycleOwner {
}
