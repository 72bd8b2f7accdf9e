// Stand-in for a library view's SavedState (ParcelCreator case 4).
package unnamed;

import android.os.Parcel;
import android.view.View;

class SheetSavedState extends View.BaseSavedState {
    SheetSavedState(Parcel in) {
        super(in);
    }
}
