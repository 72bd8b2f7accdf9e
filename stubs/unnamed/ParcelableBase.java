// Stand-in for Play services' SafeParcelable (not served).
package unnamed;

import android.os.Parcelable;

interface ParcelableBase extends Parcelable {
}
