// Stand-in for a library view's SavedState (ParcelCreator case 5).
package unnamed;

import android.os.Parcel;
import android.view.View;

class BarSavedState extends View.BaseSavedState {
    BarSavedState(Parcel in) {
        super(in);
    }
}
