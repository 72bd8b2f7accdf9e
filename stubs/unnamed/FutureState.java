// Stand-in for Guava's AbstractFuture.ATOMIC_HELPER (plain volatile writes here).
package unnamed;

final class FutureState {
    static final FutureState HELPER = new FutureState();
    void setOwner(ThreadCell cell, Thread thread) { cell.owner = thread; }
}
