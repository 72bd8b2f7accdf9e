// Stand-in for Play Core's AppUpdateService (Play Core not served): bound to a plain stand-in store that runs its
// tasks on the main thread and answers that no downloaded update is waiting.
package unnamed;

import android.os.Handler;
import android.os.Looper;

final class UpdateService {
    static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");
    RemoteServiceConnection connection = () -> new Handler(Looper.getMainLooper());
}
