/*
 * Parcelable value holding a title, a subtitle, a bounds rectangle, two scale factors and two
 * lists. It writes these to a parcel as numbered fields inside one object header, and CREATOR is a
 * RecordCreator of kind 29.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class LayoutInfo extends AbstractParcelable {
    public static final Parcelable.Creator<LayoutInfo> CREATOR = new RecordCreator((byte) 29);
    public final Rect bounds;
    public final List images;
    public final float scaleX;
    public final float scaleY;
    public final String subtitle;
    public final String title;
    public final List tags;

    public LayoutInfo(float scaleX, float scaleY, Rect bounds, String title, String subtitle, ArrayList images, ArrayList tags) {
        this.title = title;
        this.bounds = bounds;
        this.images = images;
        this.subtitle = subtitle;
        this.tags = tags;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written, so the object's framing is closed around them.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i);
        ParcelWriter.writeTypedList(parcel, 3, this.images);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeTypedList(parcel, 5, this.tags);
        // Floats have no helper call here, so each is written as a header with its field id and a
        // size of 4 bytes, followed by the raw float.
        float f = this.scaleX;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(f);
        float f2 = this.scaleY;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(f2);
        // Field ids 1 to 7 and their order must stay in step with whatever reads this parcel back.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
