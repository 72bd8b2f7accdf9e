/*
 * Kotlin Sequence whose source depends on kind: 0 iterates a List, 1 builds a WrapperIterator over
 * this wrapper, and any other kind hands back the source Iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object object, byte b) {
        kind = b;
        source = object;
    }

    @Override // unnamed.ElementSequence
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((List) source).iterator();
            case 1:
                return new WrapperIterator(this);
            default:
                // The same Iterator object is returned every time, so such a sequence can be
                // walked only once.
                return (Iterator) source;
        }
    }
}
