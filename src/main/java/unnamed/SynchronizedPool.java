/*
 * Object pool whose acquire and release both run under one private lock, so threads sharing the
 * pool take turns on the base class's state.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock;

    public SynchronizedPool(int maxSize) {
        super(maxSize);
        this.lock = new Object();
    }

    @Override // unnamed.ObjectPool
    public boolean release(Object element) {
        synchronized(this.lock) {
            return super.release(element);
        }
    }

    @Override // unnamed.ObjectPool
    public Object acquire() {
        synchronized(this.lock) {
            return super.acquire();
        }
    }
}
