// Stand-in for androidx.collection's MapCollections.KeySet: the elements of a CompactHashSet.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ElementsView {
    final CompactHashSet set;

    ElementsView(CollectionHelper helper, byte kind) { set = helper.set; }

    Iterator iterator() {
        return new Iterator() {
            int index;
            boolean canRemove;

            public boolean hasNext() { return index < set.count; }

            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                canRemove = true;
                return set.elements[index++];
            }

            public void remove() {
                if (!canRemove) throw new IllegalStateException();
                set.removeAt(--index);
                canRemove = false;
            }
        };
    }
}
