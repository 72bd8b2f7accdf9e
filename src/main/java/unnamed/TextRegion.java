/*
 * Parcelable value holding a string, its bounding Rect, a list of lines and two scale factors. It
 * writes them to a Parcel as five numbered fields, between a header start and a header finish.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TextRegion extends AbstractParcelable {
    public static final Parcelable.Creator<TextRegion> CREATOR = new TextRegionCreator((byte) 2);
    public final String text;
    public final Rect bounds;
    public final List lines;
    public final float scaleX;
    public final float scaleY;

    /**
     * The list is stored as passed, not copied, so later changes made through the caller's
     * reference show through.
     */
    public TextRegion(String text, Rect bounds, ArrayList lines, float scaleX, float scaleY) {
        this.text = text;
        this.bounds = bounds;
        this.lines = lines;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader once all five fields are
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeList(parcel, 3, this.lines);
        // Each float is preceded by a header carrying its field number and a size of 4, the byte
        // length of a float.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.scaleY);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
