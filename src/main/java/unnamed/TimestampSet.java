/*
 * Immutable snapshot of six optional timestamps copied from a TimestampSetBuilder; each value is
 * cast to Long, null passes through, and any other type throws ClassCastException.
 */
package unnamed;

public final class TimestampSet
{
    public final Long startTime;
    public final Long endTime;
    public final Long createdTime;
    public final Long updatedTime;
    public final Long lastSeenTime;
    public final Long expiryTime;

    public TimestampSet(TimestampSetBuilder timestampHolder)
    {
        startTime = (Long) timestampHolder.startTime;
        endTime = (Long) timestampHolder.endTime;
        createdTime = (Long) timestampHolder.createdTime;
        updatedTime = (Long) timestampHolder.updatedTime;
        lastSeenTime = (Long) timestampHolder.lastSeenTime;
        expiryTime = (Long) timestampHolder.expiryTime;
    }
}
