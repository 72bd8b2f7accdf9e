// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (singly linked here).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

class ReferenceNode {
    static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ReferenceNode.class, Object.class, "next");
    volatile Object next = this;

    void completeAdd(ReferenceNode next) { this.next = next; }
}
