// Stand-in for androidx.browser's CustomTabsClient (not served): the bound Custom Tabs service.
package unnamed;

import android.content.ComponentName;

final class ServiceBinding {
    yj0 service;
    ComponentName componentName;
}
