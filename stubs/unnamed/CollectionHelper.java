// Stand-in for androidx.collection's MapCollections: the lazily made views of a CompactHashSet.
package unnamed;

final class CollectionHelper {
    final CompactHashSet set;
    Object view;

    CollectionHelper(CompactHashSet set, byte kind) { this.set = set; }
}
