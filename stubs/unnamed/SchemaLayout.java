// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class SchemaLayout extends RawMessageInfo {
    SchemaLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
