// Stand-in for androidx.lifecycle's ViewModelStore under the copies' name.
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class ScopeState extends ViewModelStore {
}
