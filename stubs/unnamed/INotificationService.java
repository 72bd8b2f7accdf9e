// Stand-in for androidx.core's INotificationSideChannel under the copy's name.
package unnamed;

import android.support.v4.app.INotificationSideChannel;

public interface INotificationService extends INotificationSideChannel {
}
