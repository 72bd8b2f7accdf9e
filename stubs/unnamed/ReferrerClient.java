// Stand-in for the Play Install Referrer client (not served).
package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

abstract class ReferrerClient {
    abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    abstract void endConnection();
}
