/*
 * Lock-free transition step for linked ReferenceNodes. In prepare, the step may go ahead only
 * while the coroutine's state equals the executor. Complete then swings the affected node's next
 * pointer away from this transition with a compare-and-set: on success it points to the owner,
 * otherwise to the saved next node. After a successful swap, the owner's completeAdd is called
 * with the saved next node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceTransition extends AbstractFutureBase {
    public final DeferredCoroutine coroutine;
    public final ExecutorRef executor;
    public final ReferenceEntry owner;
    /**
     * Must be set before complete runs on success, because it is read there without a null check.
     */
    public ReferenceNode next;

    public ReferenceTransition(ReferenceEntry owner, DeferredCoroutine coroutine, ExecutorRef executor) {
        super();
        this.coroutine = coroutine;
        this.executor = executor;
        this.owner = owner;
    }

    @Override // unnamed.AbstractFutureBase
    public final void complete(Object obj, Object obj2) {
        ReferenceNode affected = (ReferenceNode) obj;
        // A null second argument means the step succeeded.
        boolean success = obj2 == null;
        ReferenceNode owner = this.owner;
        // on success the affected node links to the owner, otherwise back to the previous next node
        ReferenceNode update;
        if (success) {
            update = owner;
        } else {
            update = this.next;
        }
        // With no node to point to, nothing is swapped and the step ends.
        if (update != null) {
            AtomicReferenceFieldUpdater updater = ReferenceNode.nextUpdater;
            // The compare-and-set is retried only while the affected node still points at this
            // transition. Once another thread has replaced that link, the loop gives up without
            // changing it.
            do {
                if (updater.compareAndSet(affected, this, update)) {
                    if (success) {
                        ReferenceNode next = this.next;
                        // getClass() throws NullPointerException here if next was never set.
                        next.getClass();
                        owner.completeAdd(next);
                        return;
                    }
                    return;
                }
            } while (updater.get(affected) == this);
        }
    }

    @Override // unnamed.AbstractFutureBase
    public final TaggedHolder prepare(Object obj) {
        // Null lets the step proceed; any state other than the executor returns PENDING instead.
        if (this.coroutine.getState() == this.executor) {
            return null;
        }
        return TaskStatus.PENDING;
    }
}
