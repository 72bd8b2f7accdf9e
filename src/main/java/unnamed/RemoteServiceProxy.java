/*
 * Passes a binder, a string and a byte unchanged to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy {

    public RemoteServiceProxy(IBinder iBinder, String str, byte arrayOfByte) {
        super(iBinder, str, arrayOfByte);
    }
}
