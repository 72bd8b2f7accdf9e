/*
 * Saved state carrying one nested Parcelable after the base class's data; the reading constructor
 * and writeToParcel handle the two parts in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedStateParcel extends SavedStateBase {
    public static final Parcelable.Creator<SavedStateParcel> CREATOR = new SavedStateCreator((byte) 5);
    public Parcelable savedState;

    public SavedStateParcel(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader effectiveLoader = classLoader;
        if (classLoader == null) {
            // With no loader given, the LayoutManager's class loader reads the nested state.
            effectiveLoader = RecyclerView.LayoutManager.class.getClassLoader();
        }
        this.savedState = parcel.readParcelable(effectiveLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.savedState, 0);
    }

    public SavedStateParcel(Parcelable parcelable) {
        super(parcelable);
    }
}
