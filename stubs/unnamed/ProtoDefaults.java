// Stand-in for protobuf-lite's empty list constants.
package unnamed;

abstract class ProtoDefaults {
    static final EmptyProtoList EMPTY = EmptyProtoList.EMPTY, empty = EMPTY, EMPTY_LIST = EMPTY;
}
