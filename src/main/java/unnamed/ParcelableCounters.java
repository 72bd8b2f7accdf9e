/*
 * Immutable Parcelable carrying four int counters and a long timestamp in milliseconds. It is
 * written as one object with field ids 1 to 5, and its CREATOR is a CreatorSwitch built with 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCounters extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableCounters> CREATOR = new CreatorSwitch((byte) 9);
    /**
     * Fields are declared out of order. The constructor and the parcel both use first, second,
     * third and fourth, then the timestamp.
     */
    public final int firstValue;
    public final int fourthValue;
    public final int secondValue;
    public final long timestampMillis;
    public final int thirdValue;

    public ParcelableCounters(int firstValue, int secondValue, int thirdValue, int fourthValue, long timestampMillis) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.timestampMillis = timestampMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Primitives are written by hand. Each writeHeader gives the field id and a byte size, 4
        // for an int, and the size must match the raw write that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdValue);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourthValue);
        // The timestamp declares 8 bytes to match writeLong.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampMillis);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
