// Stand-in for the iterator of a Kotlin sequence wrapper: walks the wrapped source as an Iterable.
package unnamed;

import java.util.Iterator;

final class WrapperIterator implements Iterator {
    final Iterator source;

    WrapperIterator(IterableWrapper wrapper) { source = ((Iterable) wrapper.source).iterator(); }
    public boolean hasNext() { return source.hasNext(); }
    public Object next() { return source.next(); }
}
