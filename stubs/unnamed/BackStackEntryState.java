// Stand-in for Fragment's BackStackRecordState (package-private in androidx.fragment).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class BackStackEntryState {
    static final Parcelable.Creator<BackStackEntryState> CREATOR = new ParcelCreator((byte) 6);

    BackStackEntryState(Parcel in) {
    }
}
