// Stand-in for customview's saved-state creators (kind 0 the empty state, 5 SavedStateParcel).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final byte kind;

    SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind == 5) return new SavedStateParcel(in, loader);
        if (in.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
        return SavedStateBase.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new SavedStateParcel[size] : new SavedStateBase[size];
    }
}
