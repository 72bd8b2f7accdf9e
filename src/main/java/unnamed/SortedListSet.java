/*
 * Sorted set backed by a FixedList ordered by the set's comparator, where every lookup is a
 * Collections.binarySearch over that list. insertionIndex and lowerIndex turn a search result into
 * a list position. floor, lower, ceiling and higher read the element at that position, or return
 * null past either end. containsAll and equals walk both sets in step when they share a
 * comparator.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedListSet extends SortedSetBase {
    public static final SortedListSet EMPTY;
    /**
     * Must stay sorted by comparator, because every binary search and the in-step walks in
     * containsAll and equals rely on that order.
     */
    public final transient FixedList elements;

    static {
        ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        // Shared empty instance ordered by natural order.
        EMPTY = new SortedListSet(ArrayBackedList.EMPTY, Comparator.naturalOrder());
    }

    public SortedListSet(FixedList list, Comparator comparator) {
        super(comparator);
        this.elements = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.elements.copyIntoArray(objArr);
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        // An empty set is handed to Failures.noSuchElement instead of indexing the list.
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            FixedList list = this.elements;
            return list.get(list.size() - 1);
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    // Index just past the elements below obj; also past obj itself when z is true.
    public final int insertionIndex(Object obj, boolean z) {
        // Calling getClass on null throws NullPointerException, so a null obj fails here before
        // the search.
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        // A miss returns minus the insertion point minus one, and ~ turns it back. With elements
        // [10, 20, 30], obj 25 gives -3, then 2.
        return binarySearch >= 0 ? (z ? binarySearch + 1 : binarySearch) : ~binarySearch;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null obj, or one the comparator rejects with ClassCastException, counts as absent.
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Comparator comparator = this.comparator;
        // Without a shared comparator, or with at most one element to check, the base class checks
        // each element on its own.
        if (!ComparatorUtil.haveSameComparator(comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        ReadOnlyListIterator it2 = this.elements.listIterator(0);
        Iterator it3 = collection.iterator();
        if (!it2.hasNext()) {
            return false;
        }
        Object next = it3.next();
        Object next2 = it2.next();
        while (true) {
            try {
                // Both sides advance in sorted order. A smaller set element is skipped, an equal
                // one consumes the target, and a larger one means the target is missing. [10, 20,
                // 30] against [20, 30] skips 10, matches both targets and returns true.
                int compare = comparator.compare(next2, next);
                if (compare < 0) {
                    if (!it2.hasNext()) {
                        return false;
                    }
                    next2 = it2.next();
                } else if (compare == 0) {
                    if (!it3.hasNext()) {
                        return true;
                    }
                    next = it3.next();
                } else {
                    return false;
                }
            } catch (NullPointerException | ClassCastException unused) {
                // A null or incomparable element ends the walk as not contained.
                return false;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        FixedList list = this.elements;
        if (list.size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        Comparator comparator = this.comparator;
        // With another comparator the other set may iterate in a different order, so membership is
        // checked instead of position.
        if (!ComparatorUtil.haveSameComparator(comparator, set)) {
            return containsAll(set);
        }
        Iterator it2 = set.iterator();
        try {
            ReadOnlyListIterator listIterator = list.listIterator(0);
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                Object other = it2.next();
                // A shared comparator means both sets iterate in the same order, so elements must
                // match pair by pair. A null from the other set fails, and an other set that runs
                // out early throws NoSuchElementException, which is caught below.
                if (other == null || comparator.compare(next, other) != 0) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException | NoSuchElementException unused) {
            return false;
        }
    }

    @Override
    public final Object ceiling(Object obj) {
        // With [10, 20, 30], ceiling(25) searches to index 2 and returns 30, while ceiling(35)
        // reaches index 3, the size, and returns null.
        int lowerIndex = lowerIndex(obj, true);
        FixedList list = this.elements;
        if (lowerIndex == list.size()) {
            return null;
        }
        return list.get(lowerIndex);
    }

    @Override
    public final Object lower(Object obj) {
        // lower(20) on [10, 20, 30] takes index 1, steps back to 0 and returns 10. lower(10) steps
        // to -1 and returns null.
        int insertionIndex = insertionIndex(obj, false) - 1;
        if (insertionIndex == -1) {
            return null;
        }
        return this.elements.get(insertionIndex);
    }

    @Override
    public final int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public final int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    // Index of the first element not below obj; skips obj itself when z is false.
    public final int lowerIndex(Object obj, boolean z) {
        obj.getClass();
        int i;
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        if (binarySearch >= 0) {
            if (z) {
                i = binarySearch;
            } else {
                i = binarySearch + 1;
            }
            return i;
        }
        return ~binarySearch;
    }

    @Override
    public final Object floor(Object obj) {
        // Because obj itself counts, floor(20) on [10, 20, 30] takes index 2 and returns 20, while
        // floor(5) steps to -1 and returns null.
        int insertionIndex = insertionIndex(obj, true) - 1;
        if (insertionIndex == -1) {
            return null;
        }
        return this.elements.get(insertionIndex);
    }

    @Override
    public final Object higher(Object obj) {
        // Because an equal element is skipped, higher(20) on [10, 20, 30] lands on index 2 and
        // returns 30.
        int lowerIndex = lowerIndex(obj, false);
        FixedList list = this.elements;
        if (lowerIndex == list.size()) {
            return null;
        }
        return list.get(lowerIndex);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final FixedList asList() {
        return this.elements;
    }

    public final SortedListSet sliceByIndex(int i, int i2) {
        FixedList list = this.elements;
        // The full range returns this set, and an empty or reversed range returns the empty set
        // for this comparator. Any other range gives a set over list.subList(i, i2); for example,
        // (1, 3) on three elements gives the last two.
        if (i == 0 && i2 == list.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (i < i2) {
            return new SortedListSet(list.subList(i, i2), comparator);
        }
        return SortedSetBase.emptyOf(comparator);
    }
}
