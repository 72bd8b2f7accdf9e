// Stand-in for kotlinx.coroutines' ConcurrentLinkedListNode.
package unnamed;

class ListNode {
    static final long NEXT_OFFSET = UnsafeAccess.offset(ListNode.class, "next");
    volatile Object next;
    ListNode prev;

    ListNode(ListNode prev) { this.prev = prev; }

    void remove() {
        Object n = next;
        if (prev != null) prev.next = n;
        if (n instanceof ListNode) ((ListNode) n).prev = prev;
    }
}
