// Stand-in for a library view's SavedState (ParcelCreator case 20).
package unnamed;

import android.os.Parcel;
import android.view.View;

class ListSavedState extends View.BaseSavedState {
    ListSavedState(Parcel in) {
        super(in);
    }
}
