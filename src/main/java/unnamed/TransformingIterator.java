/*
 * Wraps a list iterator and runs each element from next or previous through the owning list's
 * converter. Index queries, hasNext, hasPrevious and remove pass straight to the backing iterator.
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public final class TransformingIterator implements ListIterator, Iterator {
    public final byte kind;
    public final AbstractList list;
    /**
     * Declared as Iterator but used as a ListIterator by the previous-side and index methods.
     */
    public final Iterator iterator;

    public TransformingIterator(AbstractList list, ListIterator iterator, byte kind) {
        this.kind = kind;
        this.list = list;
        // Rejects a null iterator with NullPointerException at construction.
        iterator.getClass();
        this.iterator = iterator;
    }

    // Applies the owning list's converter to an element of the backing iterator.
    public final Object transform(Object obj) {
        switch (this.kind) {
            // Kind 0 expects the owner to be a ConvertedList; any other kind expects a
            // ConvertedSubList.
            case 0:  return ((ConvertedList)this.list).converter.convert(obj);
            default:  return ((ConvertedSubList)this.list).converter.convert(obj);
        }
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final boolean hasPrevious() {
        return ((ListIterator)this.iterator).hasPrevious();
    }

    public final Object next() {
        return transform(this.iterator.next());
    }

    public final int nextIndex() {
        return ((ListIterator)this.iterator).nextIndex();
    }

    public final Object previous() {
        return transform(((ListIterator)this.iterator).previous());
    }

    public final int previousIndex() {
        return ((ListIterator)this.iterator).previousIndex();
    }

    public final void remove() {
        // Removal goes through the backing iterator, so it acts on the unconverted source
        // elements.
        this.iterator.remove();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
