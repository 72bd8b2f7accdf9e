// Stand-in for a library view's SavedState holding a selected id (ParcelCreator case 28).
package unnamed;

import android.os.Parcel;
import android.view.View;

class SelectionSavedState extends View.BaseSavedState {
    Integer selectedId;

    SelectionSavedState(Parcel in) {
        super(in);
    }
}
