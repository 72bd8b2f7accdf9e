// Stand-in for protobuf-lite's empty list constants.
package unnamed;

abstract class kk2 {
    static final EmptyProtoList g = EmptyProtoList.EMPTY;
}
