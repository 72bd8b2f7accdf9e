// Stand-in for Guava's UnmodifiableIterator.
package unnamed;

import java.util.Iterator;

abstract class ReadOnlyIterator implements Iterator {
    public final void remove() { throw new UnsupportedOperationException(); }
}
