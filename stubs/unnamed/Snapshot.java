// Stand-in for the Facebook SDK's AccessToken (SDK not served).
package unnamed;

import java.util.Date;
import java.util.Set;

final class Snapshot {
    final String title;
    final String kind;
    final String id;
    final Set<String> removedIds;
    final Set<String> addedIds;
    final Set<String> changedIds;
    final Object settings;
    final Date expiry;
    final Date refreshed;
    final Date lastSeen;
    final String suffix;

    Snapshot(String title, String kind, String id, Set<String> removedIds, Set<String> addedIds, Set<String> changedIds,
             Object settings, Date expiry, Date refreshed, Date lastSeen, String suffix) {
        this.title = title;
        this.kind = kind;
        this.id = id;
        this.removedIds = removedIds;
        this.addedIds = addedIds;
        this.changedIds = changedIds;
        this.settings = settings;
        this.expiry = expiry;
        this.refreshed = refreshed;
        this.lastSeen = lastSeen;
        this.suffix = suffix;
    }
}
