// Stand-in for the kotlinx.coroutines function that creates the next segment of a list.
package unnamed;

final class NodeFactory {
    static final NodeFactory INSTANCE = new NodeFactory();
    Object create(long id, ListSegment prev) { return new ListSegment(id, prev); }
}
