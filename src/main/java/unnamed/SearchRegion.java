/*
 * An immutable parcelable value holding a text string, a bounding Rect, two lists, a language
 * string, a confidence and an angle. writeToParcel writes each field under its own number between
 * an opening object header and a matching finish call. CREATOR is a shared creator class selected
 * by a byte.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SearchRegion extends AbstractParcelable {

  public static final Parcelable.Creator<SearchRegion> CREATOR = new SafeParcelCreator((byte) 13);

  public final String text;

  public final Rect bounds;

  public final List corners;

  public final List elements;

  public final String language;

  public final float confidence;

  public final float angle;

  /**
   * The argument order differs from the field order: the last list argument becomes corners, and
   * the one before it becomes elements.
   */
  public SearchRegion(
      float confidence,
      float angle,
      Rect bounds,
      String text,
      String language,
      List elements,
      List Points) {
    this.text = text;
    this.bounds = bounds;
    this.elements = elements;
    this.language = language;
    this.corners = Points;
    this.confidence = confidence;
    this.angle = angle;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be handed to finishObjectHeader once every field is written.
    int dest_position = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeString(dest, 1, text);
    ParcelWriter.writeParcelable(dest, 2, bounds, flags);
    // Fields are numbered 1 to 7 in write order; elements is field 3 and corners is field 5.
    ParcelWriter.writeList(dest, 3, elements);
    ParcelWriter.writeString(dest, 4, language);
    ParcelWriter.writeList(dest, 5, corners);
    // Floats get no helper: a header for field 6 with size 4, the byte width of a float, comes
    // before the raw value.
    ParcelWriter.writeHeader(dest, 6, 4);
    dest.writeFloat(confidence);
    ParcelWriter.writeHeader(dest, 7, 4);
    dest.writeFloat(angle);
    ParcelWriter.finishObjectHeader(dest, dest_position);
  }
}
