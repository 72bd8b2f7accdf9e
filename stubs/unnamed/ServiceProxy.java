// Stand-in for the binder proxy of a Play services service (not served).
package unnamed;

import android.os.IBinder;

final class ServiceProxy extends BinderProxy {
    ServiceProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
