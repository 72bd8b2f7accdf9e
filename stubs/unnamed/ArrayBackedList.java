// Stand-in for Guava's RegularImmutableList: an ImmutableList over a whole array.
package unnamed;

final class ArrayBackedList extends FixedList {
    static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    final Object[] array;

    ArrayBackedList(Object[] array) {
        super((byte) 0);
        this.array = array;
    }

    Object[] internalArray() { return array; }
    int internalArrayStart() { return 0; }
    int internalArrayEnd() { return array.length; }
    public Object get(int index) { return array[index]; }
    public int size() { return array.length; }
}
