// Stand-in for Guava's ImmutableList, seen as a range of an internal array.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.RandomAccess;

abstract class FixedList extends AbstractList implements RandomAccess {
    static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(Collections.emptyList(), 0);

    FixedList(byte kind) {
    }

    abstract Object[] internalArray();
    abstract int internalArrayStart();
    abstract int internalArrayEnd();

    int copyIntoArray(Object[] dst) {
        int n = size();
        System.arraycopy(internalArray(), internalArrayStart(), dst, 0, n);
        return n;
    }

    FixedList reverse() {
        Object[] a = toArray();
        Collections.reverse(Arrays.asList(a));
        return new ArrayBackedList(a);
    }

    public ReadOnlyListIterator listIterator(int index) { return new ReadOnlyListIterator(this, index); }

    public FixedList subList(int from, int to) {
        IndexChecks.checkPositionIndexes(from, to, size());
        return new ImmutableSubList(this, from, to - from);
    }
}
