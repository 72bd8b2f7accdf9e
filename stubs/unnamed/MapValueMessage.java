// Stand-in for a protobuf-lite message the copies name.
package unnamed;

final class MapValueMessage extends GeneratedMessage {
    private static final MapValueMessage DEFAULT_INSTANCE = new MapValueMessage();

    static MapValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
