// Stand-in for kotlinx.coroutines' Segment; it has no slots here, so it is never logically removed.
package unnamed;

class ListSegment extends ListNode {
    final long id;

    ListSegment(long id, ListSegment prev) {
        super(prev);
        this.id = id;
    }

    boolean isRemoved() { return false; }
}
