// Stand-in for a library view's SavedState (ParcelCreator case 19).
package unnamed;

import android.os.Parcel;
import android.view.View;

class ExpandedSavedState extends View.BaseSavedState {
    ExpandedSavedState(Parcel in) {
        super(in);
    }
}
