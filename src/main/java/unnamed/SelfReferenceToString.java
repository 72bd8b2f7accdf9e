/*
 * Turns elements into strings for display, substituting a fixed label when the element is the
 * collection itself.
 */
package unnamed;

import kotlin.collections.AbstractCollection;

public final class SelfReferenceToString implements Callback {
    public final AbstractCollection collection;

    @Override
    public final Object apply(Object obj) {
        // Checks identity rather than equality, so a collection that contains itself does not
        // format itself recursively.
        return obj == this.collection ? "(this Collection)" : String.valueOf(obj);
    }

    public SelfReferenceToString(AbstractCollection objectCollection) {
        this.collection = objectCollection;
    }
}
