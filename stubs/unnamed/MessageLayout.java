// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class MessageLayout extends RawMessageInfo {
    MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
