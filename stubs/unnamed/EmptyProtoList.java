// Stand-in for protobuf-lite's immutable empty list.
package unnamed;

import java.util.AbstractList;

final class EmptyProtoList extends AbstractList implements ProtoList, ProtoField, FieldList, tj2, qj2 {
    static final EmptyProtoList EMPTY = new EmptyProtoList();
    static final EmptyProtoList INSTANCE = EMPTY;
    static final EmptyProtoList g = EMPTY;

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
