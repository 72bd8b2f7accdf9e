/*
 * Parcelable pair of a count and a flag, written to a Parcel as two numbered fields inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountedSelection extends AbstractParcelable {
    public static final Parcelable.Creator<CountedSelection> CREATOR = new PendingIntentCreator((byte) 26);

    public final int count;
    public final boolean enabled;

    public CountedSelection(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header must be opened before any field is written, and the returned start position
        // must be handed to finishObjectHeader at the end.
        final int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each value is preceded by a header carrying its field number (1 here, 2 for the flag)
        // and the constant 4.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(count);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The boolean is stored as an int: true becomes 1 and false becomes 0.
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
