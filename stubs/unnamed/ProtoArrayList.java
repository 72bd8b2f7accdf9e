// Stand-in for protobuf-lite's empty list constants.
package unnamed;

abstract class ProtoArrayList {
    static final EmptyProtoList EMPTY = EmptyProtoList.EMPTY;
}
