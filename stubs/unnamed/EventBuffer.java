// Stand-in for the Facebook SDK's conversions-API request state (SDK not served): response codes and events to retry.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class EventBuffer {
    static final Set<Integer> blocked = new HashSet<>(Arrays.asList(200, 202));
    static final Set<Integer> pending = new HashSet<>(Arrays.asList(503, 504, 429));
    private static final List<Object> items = new ArrayList<>();
    static int batchCount;

    static List<Object> pendingItems() {
        return items;
    }
}
