/*
 * Parcelable base that carries a parent state and uses EMPTY_STATE as the marker for having none.
 * The Parcelable constructor stores EMPTY_STATE as null, and writeToParcel then writes that null.
 * The Parcel constructor turns a null read back into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator((byte) 0);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    public SavedStateBase(Parcelable parcelable) {
        super();
        Parcelable state = parcelable;
        // A null parent state is rejected; pass EMPTY_STATE to mean none.
        if (parcelable == null) {
            Assertions.throwIllegalArgument("superState must not be null");
            throw null;
        } else {
            if (parcelable == EMPTY_STATE) {
                state = null;
            }

            this.superState = state;
        }
    }

    public SavedStateBase() {
        super();
        this.superState = null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedStateBase(Parcel parcel, ClassLoader loader) {
        super();
        Parcelable state = parcel.readParcelable(loader);
        if (state == null) {
            state = EMPTY_STATE;
        }

        this.superState = state;
    }
}
