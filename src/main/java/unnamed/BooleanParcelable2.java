/*
 * Holds one immutable boolean that can be written to a Parcel; equality and hashing use only that
 * flag, and a shared creator constant is provided for reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable2 extends AbstractParcelable {
    public final boolean enabled;

    public BooleanParcelable2(boolean z)
    {
        enabled = z;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof BooleanParcelable2))
        {
            return false;
        }
        BooleanParcelable2 booleanParcelable2 = (BooleanParcelable2)obj;
        return enabled == booleanParcelable2.enabled;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    public static final Parcelable.Creator<BooleanParcelable2> CREATOR = new ParcelableCreator((byte) 25);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader, and the
        // field is written between the two calls; true becomes the int 1 and false becomes 0.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
