/*
 * Parcelable carrying three strings and two longs. writeToParcel writes title, subtitle, detail,
 * startTime and endTime in that order, and CREATOR comes from ParcelCreator with tag 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable holding three strings and two longs. */
public final class ParcelableItem implements Parcelable {

    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator((byte) 13);

    public String title;
    public String subtitle;
    public String detail;
    public long startTime;
    public long endTime;

    public ParcelableItem() { }

    @Override public final int describeContents() { return 0; }

    /**
     * Any reader of this parcel must consume the fields in this same order.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

}
