// Stand-in for androidx.browser's ICustomTabsCallback stub (not served).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

final class CustomTabsCallbackStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
