// Stand-in for INotificationSideChannel.Stub.Proxy (private there), holding the remote binder.
package unnamed;

import android.os.IBinder;

public class NotificationServiceProxy {
    public IBinder remote;
}
