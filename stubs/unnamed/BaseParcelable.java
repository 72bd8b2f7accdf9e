// Stand-in for the Facebook SDK's LoginMethodHandler (SDK not served).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

abstract class BaseParcelable implements Parcelable {
    NavigationState owner;

    BaseParcelable() {
    }

    BaseParcelable(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
