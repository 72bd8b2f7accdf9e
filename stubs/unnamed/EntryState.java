// Stand-in for Fragment's FragmentState (package-private in androidx.fragment).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class EntryState {
    static final Parcelable.Creator<EntryState> CREATOR = new ParcelCreator((byte) 18);

    EntryState(Parcel in) {
    }
}
