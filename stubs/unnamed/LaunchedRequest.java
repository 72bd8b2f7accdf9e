// Stand-in for Fragment's FragmentManager.LaunchedFragmentInfo (package-private).
package unnamed;

import android.os.Parcelable;

class LaunchedRequest {
    static final Parcelable.Creator<LaunchedRequest> CREATOR = new ParcelCreator((byte) 16);
    String key;
    int requestCode;
}
