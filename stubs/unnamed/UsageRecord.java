// Stand-in for the Facebook SDK's SessionInfo (SDK not served): one app session; saving it needs the SDK's storage.
package unnamed;

final class UsageRecord {
    final Long startTime;
    Long lastEventTime;
    int interruptionCount;

    UsageRecord(Long startTime, Long lastEventTime) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
    }

    void persist() {
        throw new UnsupportedOperationException();
    }
}
