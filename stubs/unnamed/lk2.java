// Stand-in for protobuf-lite's RawMessageInfo (alias).
package unnamed;

final class lk2 extends RawMessageInfo {
    lk2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
