/*
 * Tells whether a collection is ordered by a given comparator. It reads the comparator from a
 * SortedSet or a SortedSetBase and returns false for any other collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public abstract class ComparatorUtil {
    public static boolean haveSameComparator(Comparator comparator, Collection collection) {
        // These getClass calls fail fast with a NullPointerException when either argument is null.
        comparator.getClass();
        collection.getClass();
        Comparator comparator2 = null;
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            // A SortedSet without a comparator uses natural ordering, so it is compared as
            // Comparator.naturalOrder().
            if (comparator2 == null) {
                comparator2 = Comparator.naturalOrder();
            }
        } else if (collection instanceof SortedSetBase) {
            comparator2 = ((SortedSetBase) collection).comparator;
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }
}
