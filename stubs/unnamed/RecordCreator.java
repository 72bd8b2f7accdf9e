// Stand-in for Play services' R8-merged SafeParcelable creators (not served): the type byte picks the class;
// reading one back needs the library's SafeParcelReader code, which is not here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class RecordCreator implements Parcelable.Creator {
    RecordCreator(byte type) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException();
    }
}
