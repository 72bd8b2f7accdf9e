// Stand-in for a library view's SavedState (ParcelCreator case 23).
package unnamed;

import android.os.Parcel;
import android.view.View;

class InputSavedState extends View.BaseSavedState {
    InputSavedState(Parcel in) {
        super(in);
    }
}
