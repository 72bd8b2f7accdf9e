// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (not served).
package unnamed;

import android.content.Context;

interface ResultSource {
    int getLocalValue(Context context, String name);

    int getRemoteValue(Context context, String name, boolean flag);
}
