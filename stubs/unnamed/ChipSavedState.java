// Stand-in for a library view's SavedState (ParcelCreator case 11).
package unnamed;

import android.os.Parcel;
import android.view.View;

class ChipSavedState extends View.BaseSavedState {
    ChipSavedState(Parcel in) {
        super(in);
    }
}
