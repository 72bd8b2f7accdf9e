/*
 * Wraps one boolean as a Parcelable value: equality and hash use only the flag, and writeToParcel
 * stores it as int 1 or 0 between ParcelWriter's opening and closing header calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator((byte) 29);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BooleanParcelable)) return false;
        BooleanParcelable other = (BooleanParcelable) object;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus Boolean.hashCode, so true yields 1262 and
        // false yields 1268.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
