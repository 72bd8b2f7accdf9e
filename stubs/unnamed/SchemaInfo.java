// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class SchemaInfo extends RawMessageInfo {
    SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
