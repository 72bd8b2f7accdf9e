// Stand-in for Guava's AbstractMapBasedMultimap (the owner of a WrappedList).
package unnamed;

class ProtoSchema {
}
