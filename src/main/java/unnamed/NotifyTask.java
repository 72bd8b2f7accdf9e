/*
 * Holds one notification post (package, id and an optional Notification). It sends the post to a
 * notification service as a one-way binder call, marshalling the arguments by hand.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, @Nullable Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    /**
     * The parcel order must match the receiving side: interface token, package name, id, a null
     * tag, then either 1 followed by the notification or just 0. The service must be a
     * NotificationServiceProxy, or the cast throws ClassCastException.
     */
    public final void notifyService(INotificationService service) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        NotificationServiceProxy proxy = (NotificationServiceProxy) service;
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(INotificationService.DESCRIPTOR);
            _data.writeString(packageName);
            _data.writeInt(id);
            _data.writeString(null);
            if (this.notification != null) {
                _data.writeInt(1);
                this.notification.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Uses transaction code 1 with FLAG_ONEWAY and no reply parcel, so the call does not
            // wait for a reply. The finally block recycles the parcel even if transact throws.
            proxy.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    public final String toString() {
        // The tag is printed as null to match the null written to the parcel.
        return "NotifyTask[packageName:" + packageName + ", id:" + id + ", tag:null]";
    }
}
