// Stand-in for protobuf-lite's empty list constants.
package unnamed;

abstract class IntFieldList {
    static final EmptyProtoList EMPTY = EmptyProtoList.EMPTY;
}
