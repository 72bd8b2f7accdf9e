// Stand-in for Play Core's service connection to the Play Store (Play Core not served).
package unnamed;

import android.os.Handler;

interface RemoteServiceConnection {
    Handler getHandler();
}
