// Stand-in for Play services' SafeParcelWriter (not served): fields go out behind (size << 16 | id) headers.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelWriter {
    static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** Opens a block whose size finishObjectHeader fills in. */
    static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A non-null value as one block; a null one is left out. */
    private static void block(Parcel parcel, int id, Object value, Runnable write) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        write.run();
        finishObjectHeader(parcel, start);
    }

    static void writeString(Parcel parcel, int id, String value) {
        block(parcel, id, value, () -> parcel.writeString(value));
    }

    static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        block(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    static void writeByteArray(Parcel parcel, int id, byte[] value) {
        block(parcel, id, value, () -> parcel.writeByteArray(value));
    }

    static void writeList(Parcel parcel, int id, List value) {
        block(parcel, id, value, () -> parcel.writeList(value));
    }

    static void writeTypedList(Parcel parcel, int id, List value) {
        block(parcel, id, value, () -> parcel.writeTypedList(value));
    }
}
