// Stand-in for androidx.browser's CustomTabsSession (not served): the service and the callback it was opened with.
package unnamed;

import android.content.ComponentName;

final class CustomTabsSession {
    final yj0 first;
    final CustomTabsCallbackStub second;

    CustomTabsSession(yj0 first, CustomTabsCallbackStub second, ComponentName componentName, byte kind) {
        this.first = first;
        this.second = second;
    }
}
