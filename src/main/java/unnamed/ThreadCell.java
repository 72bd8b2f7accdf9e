package unnamed;

public final class ThreadCell {

    /** Sentinel cell; its identity matters, not its content. */
    public static final ThreadCell SENTINEL = new ThreadCell(0);

    /**
     * Both fields are volatile, so writes from one thread are visible to others without locking.
     */
    public volatile Thread owner;
    public volatile ThreadCell next;

    public ThreadCell() {
        // Records the creating thread as this cell's owner.
        FutureState.HELPER.setOwner(this, Thread.currentThread());
    }

    // Plain constructor for the sentinel.
    public ThreadCell(int ignored) {
    }
}
