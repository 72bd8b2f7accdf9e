// Stand-in for androidx.media's MediaBrowserCompat.MediaItem (library not served), under the name the copy imports.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel in) {
    }
}
