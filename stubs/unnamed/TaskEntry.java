// Stand-in for the Facebook SDK's token-refresh batch callback and what it captured (SDK not served).
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class TaskEntry {
    Key key;
    Snapshot snapshot;
    AtomicBoolean allowChange;
    Set<String> removedDatasets;
    Set<String> addedDatasets;
    Set<String> changedDatasets;
    Owner parent;

    /** The AccessTokenManager: its refresh-in-progress flag. */
    static final class Owner {
        Object inProgress;
    }
}
