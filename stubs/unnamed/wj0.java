// Stand-in for androidx.browser's ICustomTabsService proxy (not served): c = newSession, b = mayLaunchUrl.
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.RemoteException;

abstract class wj0 implements yj0 {
    abstract boolean c(Binder callback) throws RemoteException;

    abstract boolean b(Binder callback, Uri uri) throws RemoteException;
}
