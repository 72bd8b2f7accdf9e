/*
 * Keeps a set in two parallel arrays. hashes holds the element hash codes sorted in ascending
 * order, elements holds each element at the same index, and count marks the used prefix. Lookups
 * binary-search the hashes, then scan the neighbours that share that hash, and return the
 * complement of the insertion point when the element is absent; add inserts at that point, and
 * remove passes the found slot to removeAt. Growing and shrinking go through allocArrays. Dropped
 * arrays of length 4 and 8 are handed to recycleArrays, which keeps them in two static caches
 * shared by all instances and guarded by the class lock.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Arrays;

/**
 * CompactHashSet is an implementation of a Set. All optional operations (adding
 * and removing) are supported. The elements can be any objects.
 */
public final class CompactHashSet implements Collection, Set {
    /**
     * Head of a chain of cached element arrays of length 8: slot 0 of each cached array points to
     * the next one and slot 1 holds its matching hash array. It is read and written only under the
     * class lock.
     */
    public static Object[] bigArrayCache;
    /**
     * Number of arrays in the chain headed by bigArrayCache; recycleArrays stops adding once it
     * reaches 10.
     */
    public static int bigArrayCacheSize;
    /**
     * Zero-length arrays shared with EMPTY_ELEMENTS for capacity 0 and for emptied sets, so an
     * empty set holds no storage of its own; the next add grows it straight to 4.
     */
    public static final int[] EMPTY_HASHES = {};

    public static final Object[] EMPTY_ELEMENTS = {};

    /**
     * Same chain as bigArrayCache, but for arrays of length 4.
     */
    public static Object[] smallArrayCache;
    public static int smallArrayCacheSize;
    /**
     * Lazily created helper that backs the iterator.
     */
    public CollectionHelper collectionView;

    /**
     * The array holding the elements.
     */
    public Object[] elements;

    /**
     * The array holding the hashes for the elements in this set.
     */
    public int[] hashes;

    /**
     * The number of visible elements in this set.
     */
    public int count;

    /**
     * Creates a new instance.
     *
     * @param capacity the capacity of the set
     */
    public CompactHashSet(int capacity) {
        // Capacity 0 reuses the shared empty arrays; any other capacity goes through allocArrays,
        // so 4 or 8 may take a cached pair.
        if (capacity == 0) {
            hashes = EMPTY_HASHES;
            elements = EMPTY_ELEMENTS;
        } else {
            allocArrays(capacity);
        }
        count = 0;
    }

    // Returns arrays of length 8 or 4 to the shared caches, keeping at most 10 of each.
    public static void recycleArrays(int[] oldHashes, Object[] oldElements, int size) {
        // Only hash arrays of length exactly 8 or 4 are cached, with their element array; other
        // lengths are simply dropped.
        if (oldHashes.length == 8) {
            synchronized (CompactHashSet.class) {
                if (bigArrayCacheSize < 10) {
                    // The element array itself becomes the chain node: slot 0 links to the
                    // previous head and slot 1 keeps the hash array, which is why those two slots
                    // are overwritten rather than cleared.
                    oldElements[0] = bigArrayCache;
                    oldElements[1] = oldHashes;
                    // Releases the old elements in slots 2 up to size-1; for size 8 that is slots
                    // 7 down to 2.
                    for (int i = (size - 1); i >= 2; --i) {
                        oldElements[i] = null;
                    }
                    bigArrayCache = oldElements;
                    bigArrayCacheSize++;
                }
            }
        } else if (oldHashes.length == 4) {
            synchronized (CompactHashSet.class) {
                if (smallArrayCacheSize < 10) {
                    oldElements[0] = smallArrayCache;
                    oldElements[1] = oldHashes;
                    for (int i = (size - 1); i >= 2; --i) {
                        oldElements[i] = null;
                    }
                    smallArrayCache = oldElements;
                    smallArrayCacheSize++;
                }
            }
        }
    }

    /**
     * A non-negative lookup result means the element is already present. Otherwise the complement
     * gives the slot that keeps hashes sorted. Example: with hashes [3, 9], adding hash 5 yields
     * ~1, so 9 moves to slot 2 and 5 goes into slot 1.
     */
    @Override
    public boolean add(Object object) {
        int hash;
        int index;
        if (object == null) {
            index = indexOfNull();
            // null is stored with hash 0, so it sorts among elements whose hashCode is 0.
            hash = 0;
        } else {
            hash = object.hashCode();
            index = indexOfValue(hash, object);
        }

        if (index >= 0) {
            // value already present
            return false;
        }

        // the bitwise complement is the insertion point
        index = ~index;
        // From count 8 up, full arrays grow by half; from 4 to 7 they grow to 8, and below 4 to 4.
        // For example, count 12 gives a new size of 18.
        if (count >= hashes.length) {
            // no spare entry available, must allocate larger arrays
            int size = count >= 8 ? count + (count >> 1) : (count >= 4 ? 8 : 4);

            int[] oldHashes = hashes;
            Object[] oldElements = elements;
            allocArrays(size);
            if (hashes.length > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, oldHashes.length);
                System.arraycopy(oldElements, 0, elements, 0, oldElements.length);
            }
            // The old arrays are offered to the cache only after their contents were copied,
            // because recycling overwrites slots 0 and 1.
            recycleArrays(oldHashes, oldElements, count);
        }
        // Inserting before count shifts the tail right by one; appending at count needs no shift.
        if (index < count) {
            //make some space for the new entry
            System.arraycopy(hashes, index, hashes, index + 1, count - index);
            System.arraycopy(elements, index, elements, index + 1, count - index);
        }
        hashes[index] = hash;
        elements[index] = object;
        count++;
        return true;
    }

    /**
     * Reserves room for count plus the incoming size in one allocation, so the add calls that
     * follow do not grow the arrays repeatedly. Duplicates still go through add and are skipped,
     * so capacity may end above the final count.
     */
    @Override
    public boolean addAll(Collection newElements) {
        boolean modified = false;

        // grow once for all new elements before adding them
        int totalSize = count + newElements.size();
        if (hashes.length < totalSize) {
            int[] oldHashes = hashes;
            Object[] oldElements = elements;
            allocArrays(totalSize);
            if (count > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, count);
                System.arraycopy(oldElements, 0, elements, 0, count);
            }
            recycleArrays(oldHashes, oldElements, count);
        }

        for (Object o : newElements) {
            modified |= add(o);
        }
        return modified;
    }

    /**
     * Allocates storage for the given size, taking cached arrays for sizes 8 and 4
     * when available.
     */
    public void allocArrays(int size) {
        Object[] array;
        // A cached element array is reused whole: its slot 1 supplies the hash array and slot 0
        // the next chain entry, and both slots are cleared before the set uses it.
        if (size == 8) {
            synchronized (CompactHashSet.class) {
                if (bigArrayCache != null) {
                    array = bigArrayCache;
                    hashes = (int[]) array[1];
                    elements = array;
                    bigArrayCache = (Object[]) array[0];
                    array[1] = array[0] = null;
                    bigArrayCacheSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (CompactHashSet.class) {
                if (smallArrayCache != null) {
                    array = smallArrayCache;
                    hashes = (int[]) array[1];
                    elements = array;
                    smallArrayCache = (Object[]) array[0];
                    array[1] = array[0] = null;
                    smallArrayCacheSize--;
                    return;
                }
            }
        }
        // Any size other than 4 or 8, or an empty cache, gets freshly allocated arrays.
        hashes = new int[size];
        elements = new Object[size];
    }

    @Override
    public void clear() {
        // An already empty set is left alone. Otherwise the fields switch to the shared empty
        // arrays before the old ones are recycled, so the set never points at arrays that sit in
        // the cache.
        if (count != 0) {
            int[] oldHashes = hashes;
            Object[] oldElements = elements;
            int s = count;
            hashes = EMPTY_HASHES;
            elements = EMPTY_ELEMENTS;
            count = 0;
            recycleArrays(oldHashes, oldElements, s);
        }
    }

    @Override
    public boolean contains(Object object) {
        int hash;
        int index;
        if (object == null) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = object.hashCode();
            index = indexOfValue(hash, object);
        }
        return index >= 0;
    }

    /**
     * Stops at the first element not found; an empty collection yields true.
     */
    @Override
    public boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the given entry or a negative value if no such entry is present. If
     * not present the return value is the bitwise complement of the insertion point.
     */
    public int indexOfValue(int hash, Object object) {
        int s = count;
        if (s == 0) {
            return -1;
        }
        // binarySearch lands on some entry with the matching hash, not necessarily the first one,
        // so that entry is checked and then the run of equal hashes is scanned both ways.
        int index = Arrays.binarySearch(hashes, 0, s, hash);
        if (index < 0) {
            // no hash present
            return index;
        }
        if (object.equals(elements[index])) {
            // element found
            return index;
        }

        // search for the element with the same hash code
        int nextIndex = index + 1;
        while (nextIndex < s && hashes[nextIndex] == hash) {
            if (object.equals(elements[nextIndex])) {
                return nextIndex;
            }
            nextIndex++;
        }

        // search backwards for the element with the same hash code
        for (--index; index >= 0 && hashes[index] == hash; index--) {
            if (object.equals(elements[index])) {
                return index;
            }
        }
        // When no equal element exists, the insertion point is just past the run of equal hashes.
        // For example, hashes [4, 7, 7, 9] searched for an absent hash-7 element return ~3.
        return ~nextIndex;
    }

    /**
     * Returns the index of the null entry or a negative value if no such entry is present. If
     * not present the return value is the bitwise complement of the insertion point.
     */
    public int indexOfNull() {
        int s = count;
        if (s == 0) {
            return -1;
        }
        // Same search as indexOfValue with hash 0, but it compares slots against null directly,
        // since null has no equals to call.
        int index = Arrays.binarySearch(hashes, 0, s, 0);
        if (index < 0) {
            // there is no null element
            return index;
        }
        if (null == elements[index]) {
            // element found
            return index;
        }

        // search for the element with the same hash code
        int nextIndex = index + 1;
        while (nextIndex < s && hashes[nextIndex] == 0) {
            if (null == elements[nextIndex]) {
                return nextIndex;
            }
            nextIndex++;
        }

        // search backwards for the element with the same hash code
        for (--index; index >= 0 && hashes[index] == 0; index--) {
            if (null == elements[index]) {
                return index;
            }
        }
        return ~nextIndex;
    }

    @Override
    public boolean equals(Object object) {
        // Equal only to another Set of the same size that contains each element here. A
        // NullPointerException or ClassCastException thrown by the other set's contains counts as
        // not equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set s = (Set) object;
        if (count != s.size()) {
            return false;
        }
        try {
            for (int i = 0; i < count; i++) {
                Object eltThis = elements[i];
                if (!s.contains(eltThis)) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    public void removeAt(int index) {
        Object data = elements[index];
        int s = count;
        int[] oldHashes = hashes;
        // Removing the last element recycles the arrays and installs the shared empty ones.
        if (s <= 1) {
            recycleArrays(oldHashes, elements, s);
            hashes = EMPTY_HASHES;
            elements = EMPTY_ELEMENTS;
            count = 0;
            return;
        }
        // Shrinks when capacity is above 8 and under a third of it is used. The new size is 1.5
        // times the count before removal, at least 8: capacity 30 holding 9 entries becomes 13.
        // The entries on both sides of index are then copied across.
        if (oldHashes.length > 8 && s < oldHashes.length / 3) {
            int size = s > 8 ? s + (s >> 1) : 8;
            Object[] oldElements = elements;
            allocArrays(size);
            --s;
            count = s;
            if (index > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, index);
                System.arraycopy(oldElements, 0, elements, 0, index);
            }
            if (index < s) {
                System.arraycopy(oldHashes, index + 1, hashes, index, s - index);
                System.arraycopy(oldElements, index + 1, elements, index, count - index);
            }
        } else {
            // Otherwise the entry is removed in place by shifting the tail left, and the freed
            // last slot is nulled so it keeps no stale reference.
            --s;
            count = s;
            if (index < s) {
                System.arraycopy(oldHashes, index + 1, oldHashes, index, s - index);
                System.arraycopy(elements, index + 1, elements, index, count - index);
            }
            elements[count] = null;
        }
    }

    @Override
    public int hashCode() {
        // Sums the stored hashes, with null counted as 0. This gives the Set contract value, the
        // sum of the element hash codes.
        int result = 0;
        int[] lhashes = hashes;
        int s = count;
        for (int i = 0; i < s; i++) {
            result += lhashes[i];
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return count <= 0;
    }

    @Override
    public Iterator iterator() {
        // The helper and its view are created on first use and kept in collectionView, so later
        // calls reuse them.
        CollectionHelper cv = collectionView;
        if (cv == null) {
            cv = new CollectionHelper(this, (byte) 1);
            collectionView = cv;
        }
        ElementsView res = (ElementsView) cv.view;
        if (res == null) {
            res = new ElementsView(cv, (byte) 1);
            cv.view = res;
        }
        return res.iterator();
    }

    @Override
    public boolean remove(Object object) {
        int index;
        if (object == null) {
            index = indexOfNull();
        } else {
            index = indexOfValue(object.hashCode(), object);
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        // Removes each element of the collection in turn and reports true if any removal happened.
        boolean result = false;
        for (Object o : collection) {
            result |= remove(o);
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean result = false;
        // Walks from the end so that removeAt, which shifts later entries left, never skips an
        // unchecked index.
        for (int i = count - 1; i >= 0; i--) {
            if (!collection.contains(elements[i])) {
                removeAt(i);
                result = true;
            }
        }
        return result;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object[] toArray() {
        final int size = count;
        Object[] result = new Object[size];
        System.arraycopy(elements, 0, result, 0, size);
        return result;
    }

    @Override
    public Object[] toArray(Object[] contents) {
        // A too-short array is replaced by a new one of the same component type. Otherwise the
        // given array is filled in place, and null is written right after the last element if room
        // remains.
        if (contents.length < count) {
            final Class ct = contents.getClass().getComponentType();
            contents = (Object[]) Array.newInstance(ct, count);
        }

        System.arraycopy(elements, 0, contents, 0, count);

        if (contents.length > count) {
            contents[count] = null;
        }

        return contents;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }

        // Presizes the builder at 14 characters per element; a set that contains itself prints a
        // placeholder instead of recursing.
        StringBuilder buffer = new StringBuilder(count * 14);
        buffer.append('{');
        for (int i = 0; i < count; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object e = elements[i];
            buffer.append(e != this ? e : "(this Set)");
        }
        buffer.append('}');
        return buffer.toString();
    }
}
