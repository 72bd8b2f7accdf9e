/*
 * Iterates over values yielded by a producer, driven by the byte state. State 0 means nothing is
 * ready. State 1 means a sub-iterator is in use, 2 means that sub-iterator has an element, and 3
 * means a single value is waiting in data. State 4 means finished and 5 means the producer is
 * running or failed. hasNext resumes the parent to produce more, and resume marks the sequence
 * finished.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceIterator implements Iterator<Object>, CoroutineScope, Yielder {
    public byte state;
    public CoroutineScope parent;
    public Object data;
    public Iterator iterator;

    /**
     * State 4 gives NoSuchElementException, state 5 gives the failure message, and any other state
     * is reported as unexpected.
     */
    public final RuntimeException stateError() {
        byte b = state;
        if (b != 4) {
            return b != 5 ? new IllegalStateException(
                    "Unexpected state of the iterator: " + state
            ) : new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resume(Object result) {
        Intrinsics.checkNotNull(result);
        // The producer has completed, so hasNext now returns false.
        state = 4;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            byte b = state;
            if (b != 0) {
                if (b != 1) {
                    if (b == 2 || b == 3) {
                        return true;
                    }
                    if (b != 4) {
                        throw stateError();
                    }
                    return false;
                }
                if (!iterator.hasNext()) {
                    iterator = null;
                } else {
                    state = 2;
                    return true;
                }
            }
            // State 5 is set before the parent is resumed. If resuming leaves it at 5, the next
            // loop pass throws "Iterator has failed."
            state = 5;
            CoroutineScope caller = parent;
            caller.getClass();
            parent = null;
            caller.resume(Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        byte b = state;
        if (b == 0 || b == 1) {
            if (hasNext()) {
                // The recursive call now sees state 2 or 3 and returns that element.
                return next();
            }
            Failures.noSuchElement();
            return null;
        }
        if (b != 2) {
            if (b != 3) {
                throw stateError();
            }
            // The single value is cleared, so it is handed out only once.
            state = 0;
            Object data = this.data;
            this.data = null;
            return data;
        }
        // Back to state 1 so that the next hasNext checks the sub-iterator again.
        state = 1;
        Iterator iterator = this.iterator;
        iterator.getClass();
        return iterator.next();

    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
