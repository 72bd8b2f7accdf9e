package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding four int coordinates and a float weight, written as numbered header-prefixed
 * fields inside an object header.
 */
public final class ParcelableBounds extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBounds> CREATOR = new ParcelableCreator((byte) 27);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final float weight;

    public ParcelableBounds(
            int left, int top,
            int right, int bottom,
            float weight) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.weight = weight;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields must be written between this call and finishObjectHeader, which uses the returned
        // start.
        final int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field numbers run from 2 to 6, with 4 passed for each value; a reader has to use these
        // same numbers.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(left);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(top);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(right);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(bottom);
        ParcelWriter.writeHeader(dest, 6, 4);
        // The weight is the only float and is written last, as field 6.
        dest.writeFloat(weight);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
