/*
 * Final BinderProxy subclass that passes binder, descriptor and type straight to its parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxy {
    public BinderConnection(IBinder binder, String descriptor, byte type) {
        super(binder, descriptor, type);
    }
}
