// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class MessageSchemaInfo extends RawMessageInfo {
    MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
