/*
 * Parcelable holder of one nullable Long, which it can expose as a list of zero or one elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LongParcelable implements Parcelable {
    public static final Parcelable.Creator<LongParcelable> CREATOR = new PendingIntentCreator((byte) 13);
    public Long value;

    public LongParcelable() {
    }

    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList();
        Long value = this.value;
        if (value != null) {
            arrayList.add(value);
        }
        return arrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeValue accepts null, so an unset value is written as well.
        parcel.writeValue(this.value);
    }
}
