// Stand-in for a library view's SavedState (ParcelCreator case 21).
package unnamed;

import android.os.Parcel;
import android.view.View;

class ImageSavedState extends View.BaseSavedState {
    ImageSavedState(Parcel in) {
        super(in);
    }
}
