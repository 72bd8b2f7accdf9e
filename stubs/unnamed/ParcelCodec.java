// Stand-in for Play services' internal parcel helper zzc (not served); marker is the field R8 reads to load it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCodec {
    static int marker;

    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
