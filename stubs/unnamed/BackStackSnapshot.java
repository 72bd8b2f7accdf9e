// Stand-in for Fragment's BackStackState (package-private in androidx.fragment).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class BackStackSnapshot {
    static final Parcelable.Creator<BackStackSnapshot> CREATOR = new ParcelCreator((byte) 7);

    BackStackSnapshot(Parcel in) {
    }
}
