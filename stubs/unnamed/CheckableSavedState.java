// Stand-in for Material's CheckableImageButton.SavedState.
package unnamed;

import android.os.Parcel;
import android.view.View;

class CheckableSavedState extends View.BaseSavedState {
    boolean checked;

    CheckableSavedState(Parcel in) {
        super(in);
    }
}
