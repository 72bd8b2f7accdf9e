// Stand-in for the Facebook SDK's PersistedEvents (SDK not served): events per app.
package unnamed;

import java.util.HashMap;
import java.util.List;

final class EventBatch {
    final HashMap<QualifiedName, List<Event>> events = new HashMap<>();
}
