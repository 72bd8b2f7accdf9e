// Stand-in for kotlinx.coroutines' AtomicOp: prepares, then completes, a lock-free list change.
package unnamed;

abstract class AbstractFutureBase {
    abstract TaggedHolder prepare(Object affected);
    abstract void complete(Object affected, Object failure);
}
