// Stand-in for a library view's SavedState (ParcelCreator case 27).
package unnamed;

import android.os.Parcel;
import android.view.View;

class PageState extends View.BaseSavedState {
    PageState(Parcel in) {
        super(in);
    }
}
