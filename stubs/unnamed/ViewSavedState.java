// Stand-in for a library view's SavedState (ParcelCreator case 0).
package unnamed;

import android.os.Parcel;
import android.view.View;

class ViewSavedState extends View.BaseSavedState {
    ViewSavedState(Parcel in) {
        super(in);
    }
}
