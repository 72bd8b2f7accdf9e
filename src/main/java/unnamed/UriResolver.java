/*
 * Maps a Uri to a Fetcher, as each implementation chooses.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    Fetcher resolve(Uri uri);
}
