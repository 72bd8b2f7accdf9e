/*
 * Fixed-capacity LIFO pool backed by an array whose first size slots hold the pooled objects.
 * acquire pops from the top, while release and pushUnchecked push onto it.
 */
package unnamed;

import java.util.Objects;

public class ObjectPool<T> implements Pool<T> {
    public final T[] pool;
    public int size;

    @Override // unnamed.Pool
    public T acquire() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int last = count - 1;
        T[] items = this.pool;
        T item = items[last];
        Objects.requireNonNull(item);
        // The slot is cleared so the pool keeps no reference to an object it has handed out.
        items[last] = null;
        this.size--;
        return item;
    }

    /**
     * Unlike release, this does no null or duplicate check, and when the pool is full the item is
     * dropped without notice.
     */
    public void pushUnchecked(T item) {
        int count = this.size;
        T[] items = this.pool;
        if (count < items.length) {
            items[count] = item;
            this.size = count + 1;
        }
    }

    @Override // unnamed.Pool
    public boolean release(T object) {
        Objects.requireNonNull(object);
        int count = this.size;
        int index = 0;
        T[] items;
        // Linear identity scan costing O(size); releasing the same object twice calls
        // Assertions.throwIllegalState.
        while (true) {
            items = this.pool;
            if (index >= count) {
                break;
            } else if (items[index] == object) {
                Assertions.throwIllegalState("Already in the pool!");
                return false;
            } else {
                index++;
            }
        }
        int current = this.size;
        if (current >= items.length) {
            return false;
        }
        items[current] = object;
        this.size = current + 1;
        return true;
    }

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Assertions.throwIllegalArgument("The max pool size must be > 0");
            // throw null raises NullPointerException if the assertion helper returns normally.
            throw null;
        }
        this.pool = (T[]) new Object[maxSize];
    }

    public ObjectPool() {
        this.pool = (T[]) new Object[256];
    }
}
