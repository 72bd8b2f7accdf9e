// Stand-in for the builder a TimestampSet is made from.
package unnamed;

final class TimestampSetBuilder {
    Object startTime;
    Object endTime;
    Object createdTime;
    Object updatedTime;
    Object lastSeenTime;
    Object expiryTime;
}
