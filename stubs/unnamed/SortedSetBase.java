// Stand-in for Guava's ImmutableSortedSet; the views it does not keep itself are sorted copies.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeSet;

abstract class SortedSetBase extends AbstractSet implements NavigableSet {
    final Comparator comparator;

    SortedSetBase(Comparator comparator) { this.comparator = comparator; }

    static SortedListSet emptyOf(Comparator comparator) {
        return new SortedListSet(ArrayBackedList.EMPTY, comparator);
    }

    abstract int copyIntoArray(Object[] dst);
    abstract Object[] internalArray();
    abstract int internalArrayStart();
    abstract int internalArrayEnd();
    abstract ReadOnlyIterator unmodifiableIterator();
    abstract FixedList asList();
    public Comparator comparator() { return comparator; }
    public Object pollFirst() { throw new UnsupportedOperationException(); }
    public Object pollLast() { throw new UnsupportedOperationException(); }

    NavigableSet copy() {
        TreeSet set = new TreeSet(comparator);
        set.addAll(this);
        return Collections.unmodifiableNavigableSet(set);
    }

    public NavigableSet descendingSet() { return copy().descendingSet(); }

    public NavigableSet subSet(Object from, boolean fromIn, Object to, boolean toIn) {
        return copy().subSet(from, fromIn, to, toIn);
    }

    public NavigableSet headSet(Object to, boolean in) { return copy().headSet(to, in); }
    public NavigableSet tailSet(Object from, boolean in) { return copy().tailSet(from, in); }
    public SortedSet subSet(Object from, Object to) { return subSet(from, true, to, false); }
    public SortedSet headSet(Object to) { return headSet(to, false); }
    public SortedSet tailSet(Object from) { return tailSet(from, true); }
}
