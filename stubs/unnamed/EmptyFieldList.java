// Stand-in for protobuf-lite's empty list constants.
package unnamed;

abstract class EmptyFieldList {
    static final EmptyProtoList EMPTY = EmptyProtoList.EMPTY, g = EMPTY;
}
