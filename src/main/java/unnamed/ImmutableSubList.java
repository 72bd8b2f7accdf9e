/*
 * A fixed-length window onto another FixedList that shares the delegate's backing array instead of
 * copying it. Array bounds are the delegate's start plus this view's offset. Element reads and
 * sublists are re-based onto the delegate, so a view of this view is built directly on the
 * delegate.
 */
package unnamed;

public final class ImmutableSubList extends FixedList {
    public final FixedList delegate;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(FixedList baseImmutableList, int i, int i2) {
        super((byte) 0);
        this.delegate = baseImmutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int internalArrayEnd() {
        // Example: delegate start 3, offset 2 and length 4 give the array range [5, 9).
        return this.delegate.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.delegate.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length, not the delegate's, so reads cannot
        // reach past the window.
        IndexChecks.checkElementIndex(i, this.length);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final FixedList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Bounds are checked locally, then shifted by the offset. With offset 2, subList(1, 3)
        // becomes delegate.subList(3, 5).
        return this.delegate.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
