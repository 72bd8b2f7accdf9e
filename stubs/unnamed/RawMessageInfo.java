// Stand-in for protobuf-lite's RawMessageInfo (a message schema).
package unnamed;

class RawMessageInfo {
    RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
