/*
 * Parcelable result holding an optional string list and text. Its status depends only on whether
 * the text is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends AbstractParcelable implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new PendingIntentCreator((byte) 28);
    public final List items;
    public final String text;

    public StatusResult(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.text = str;
    }

    @Override
    public final Status getStatus() {
        // A non-null text yields Status.h and null yields Status.l; the list does not affect the
        // status.
        return this.text != null ? Status.h : Status.l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        List list = this.items;
        // Field 1 is written only when the list is non-null, so a reader sees it absent rather
        // than empty.
        if (list != null) {
            int start = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeStringList(list);
            ParcelWriter.finishObjectHeader(parcel, start);
        }
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
