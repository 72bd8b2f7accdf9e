// Stand-in for the Facebook SDK's SessionEventsState (SDK not served): the events of one app waiting to be sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class EventSink {
    final List<Event> pendingEvents = new ArrayList<>();

    EventSink(ConfigClient attribution, String deviceId) {
    }

    synchronized void dispatch(Event event) {
        pendingEvents.add(event);
    }
}
