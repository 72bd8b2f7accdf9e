// Stand-in for Fragment's FragmentManagerState (package-private).
package unnamed;

import java.util.ArrayList;

class ManagerState {
    ArrayList<String> activeKeys, addedKeys, stateKeys;
    BackStackEntryState[] backStack;
    int backStackIndex;
    String primaryKey;
    ArrayList snapshots, launchedRequests;
}
