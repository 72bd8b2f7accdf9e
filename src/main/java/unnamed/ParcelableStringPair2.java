/*
 * A Parcelable holding an int code and two strings. writeToParcel stores them as numbered fields 1
 * to 3 inside an object header, and a RecordCreator of kind 21 serves as its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair2 extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair2> CREATOR;
    public final int code;
    public final String first;
    public final String second;

    static {
        CREATOR = new RecordCreator((byte)21);
    }

    public ParcelableStringPair2(final int code, final String first, final String second) {
        this.first = first;
        this.second = second;
        this.code = code;
    }

    public final void writeToParcel(final Parcel parcel, int subparts) {
        // The flags parameter is reused to hold the header position that finishObjectHeader needs
        // at the end.
        subparts = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        // Field 3 gets an explicit header with a size of 4 bytes, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObjectHeader(parcel, subparts);
    }
}
