// Stand-in for a library request whose index table BackgroundTask 10 reads (library unclear).
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ss1 {
    Table b;

    static final class Table {
        final Map<String, Integer> d = new HashMap<>();
    }
}
