// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList: the value list of one key, read through.
package unnamed;

import java.util.AbstractList;
import java.util.List;

class WrappedList extends AbstractList {
    final List delegate;

    WrappedList(ProtoSchema multimap, Object key, List delegate, WrappedList ancestor) {
        this.delegate = delegate;
    }

    public Object get(int index) { return delegate.get(index); }
    public int size() { return delegate.size(); }
}
