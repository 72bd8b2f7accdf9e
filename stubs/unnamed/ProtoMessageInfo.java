// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class ProtoMessageInfo extends RawMessageInfo {
    ProtoMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
