/*
 * Parcelable wrapper around one PendingIntent, written as field 1 inside an object header. CREATOR
 * is a PendingIntentCreator given 22.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePendingIntent extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelablePendingIntent> CREATOR = new PendingIntentCreator((byte) 22);
    public final PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns a position that finishObjectHeader consumes, so every field
        // write must sit between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The write flags i are passed on to the nested parcelable write.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public ParcelablePendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
