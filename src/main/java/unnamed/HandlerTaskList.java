/*
 * A mutable List of Task objects backed by the tasks ArrayList, so get, size, add, set and remove
 * go straight to it. Lookups such as contains, indexOf and remove(Object) first reject objects
 * that are not Task and leave the scan to AbstractList. A static counter tracks how many instances
 * were built.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerTaskList extends AbstractList {
    public final ArrayList spareTasks;
    public Handler handler;
    public final ArrayList tasks;
    /**
     * Each constructor increments it, and nothing in this class decrements it.
     */
    public static final AtomicInteger instanceCount;

    static {
        instanceCount = new AtomicInteger();
    }

    public HandlerTaskList(final List list) {
        super();
        HandlerTaskList.instanceCount.incrementAndGet();
        this.spareTasks = new ArrayList();
        // The elements are copied into a new ArrayList, so later changes to the caller's list do
        // not reach this one.
        this.tasks = new ArrayList(list);
    }

    public HandlerTaskList(final Task... initialTasks) {
        super();
        HandlerTaskList.instanceCount.incrementAndGet();
        this.spareTasks = new ArrayList();
        this.tasks = new ArrayList(Objects.requireNonNull(Arrays.asList(initialTasks)));
    }

    public final boolean add(Object o) {
        final Task add = (Task)o;
        // The getClass call throws NullPointerException for a null task; an object that is not a
        // Task fails earlier, on the cast.
        add.getClass();
        return this.tasks.add(add);
    }

    @Override
    public final void add(final int n, final Object o) {
        final Task element = (Task)o;
        element.getClass();
        this.tasks.add(n, element);
    }

    @Override
    public final void clear() {
        this.tasks.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // Any object that is neither null nor a Task returns false without a scan; null is still
        // searched for.
        return (o == null || o instanceof Task) && super.contains((Task)o);
    }

    @Override
    public final Object get(final int n) {
        return this.tasks.get(n);
    }

    @Override
    public final int indexOf(final Object o) {
        int indexOf;
        if (o == null || o instanceof Task) {
            indexOf = super.indexOf((Task)o);
        }
        else {
            indexOf = -1;
        }
        return indexOf;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        int lastIndexOf;
        if (o == null || o instanceof Task) {
            lastIndexOf = super.lastIndexOf((Task)o);
        }
        else {
            lastIndexOf = -1;
        }
        return lastIndexOf;
    }

    @Override
    public final Object remove(final int n) {
        return this.tasks.remove(n);
    }

    @Override
    public final boolean remove(final Object o) {
        // The inherited removal walks this list's iterator, which removes through remove(int) and
        // so through tasks.
        return (o == null || o instanceof Task) && super.remove((Task)o);
    }

    @Override
    public final Object set(final int n, final Object o) {
        final Task element = (Task)o;
        element.getClass();
        return this.tasks.set(n, element);
    }

    @Override
    public final int size() {
        return this.tasks.size();
    }
}
