/*
 * A Parcelable holding a name string and a value string. It is written through ParcelWriter's
 * framed format and read back by the RecordCreator built with byte 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new RecordCreator((byte) 20);
    public final String name;
    public final String value;

    public ParcelableStringPair(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns a position that finishObjectHeader takes back after both
        // fields are written, tagged 1 and 2.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
