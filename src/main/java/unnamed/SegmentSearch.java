/*
 * Finds or creates a segment in a singly linked list of numbered segments. It uses volatile reads
 * and compare-and-swap on each segment's next field through Unsafe, so no lock is taken. It
 * returns CLOSED_SENTINEL instead of a segment when a next link holds that value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentSearch implements ChannelApi {
    public static final TaggedHolder CLOSED_SENTINEL = new TaggedHolder("CLOSED", (byte) 19);

    /**
     * Walks forward from the given segment, appending new segments where the list ends,
     * until it reaches one whose id is at least j and that is not removed.
     */
    public static final Object findSegment(long j, ListSegment calendarDay) {
        ListSegment calendarDay2 = calendarDay;
        NodeFactory factory = NodeFactory.INSTANCE;
        while (true) {
            ListSegment calendarDay3 = calendarDay2;
            while (true) {
                long j2 = calendarDay3.id;
                if (j2 >= j && !calendarDay3.isRemoved()) {
                    return calendarDay3;
                }
                Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(calendarDay3, ListNode.NEXT_OFFSET);
                TaggedHolder taggedHolder = CLOSED_SENTINEL;
                // A next link equal to CLOSED_SENTINEL ends the search and is returned as it is.
                if (objectVolatile != taggedHolder) {
                    calendarDay2 = (ListSegment) objectVolatile;
                    if (calendarDay2 != null) {
                        // When a successor already exists, the outer loop restarts the walk from
                        // it.
                        break;
                    }
                    // At the tail a successor is made with an id one above the current one, for
                    // example 7 after 6. It is linked only if next is still null.
                    ListSegment calendarDay4 = (ListSegment) factory.create(j2 + 1L, calendarDay3);
                    Unsafe unsafe;
                    long offset;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = ListNode.NEXT_OFFSET;
                        if (unsafe.compareAndSwapObject(calendarDay3, offset, null, calendarDay4)) {
                            // Once linking succeeds, remove is called on a current segment already
                            // marked removed, now that it has a successor.
                            if (calendarDay3.isRemoved()) {
                                calendarDay3.remove();
                            }
                            calendarDay3 = calendarDay4;
                            break;
                        }
                    } while (unsafe.getObjectVolatile(calendarDay3, offset) == null);
                } else {
                    return taggedHolder;
                }
            }
        }
    }
}
