// Stand-in for a library view's SavedState (ParcelCreator case 3).
package unnamed;

import android.os.Parcel;
import android.view.View;

class PanelSavedState extends View.BaseSavedState {
    PanelSavedState(Parcel in) {
        super(in);
    }
}
