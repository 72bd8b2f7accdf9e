/*
 * Parcelable with no fields. writeToParcel opens an object header and closes it at once, so only
 * an empty record is written, and CREATOR is a RecordCreator built with byte 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends AbstractParcelable
{
    public static final Parcelable.Creator<ParcelableData> CREATOR;

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }

    static {
        CREATOR = new RecordCreator((byte)7);
    }
}
