/*
 * Lazily creates a Custom Tabs session from the stored service binding and uses it to pre-warm
 * URLs. CustomTabsState.lock guards the shared session, and mayLaunchUrl first lets
 * ensureServiceBound try to create it.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public abstract class CustomTabsConnector {
   public static void ensureServiceBound() {
      ServiceBinding serviceBinding;
      CustomTabsState.lock.lock();
      // A session is built at most once, and only after a binding exists; otherwise the method
      // just takes and releases the lock.
      if (CustomTabsState.session == null && (serviceBinding = CustomTabsState.binding) != null) {
         yj0 customTabsSession = serviceBinding.service;
         CustomTabsSession cacheEntry = null;
         CustomTabsCallbackStub customTabsCallbackStub = new CustomTabsCallbackStub();
         customTabsCallbackStub.attachInterface(customTabsCallbackStub, "android.support.customtabs.ICustomTabsCallback");
         Looper mainLooper = Looper.getMainLooper();
         new Handler(mainLooper);
         try {
            // The session is stored only if c returns true. A false result or a RemoteException
            // leaves it null, so the next call tries again.
            if (((wj0) customTabsSession).c(customTabsCallbackStub)) {
               cacheEntry = new CustomTabsSession(customTabsSession, customTabsCallbackStub, serviceBinding.componentName, (byte) 13);
            }
         } catch (RemoteException unused) {
         }
         CustomTabsState.session = cacheEntry;
      }
      CustomTabsState.lock.unlock();
   }

   public static void mayLaunchUrl(Uri uri) {
      ensureServiceBound();
      CustomTabsState.lock.lock();
      CustomTabsSession cacheEntry = CustomTabsState.session;
      // With no session the URL hint is skipped, and a RemoteException from b is swallowed.
      if (cacheEntry != null) {
         try {
            yj0 customTabsSession = cacheEntry.first;
            CustomTabsCallbackStub customTabsCallbackStub = cacheEntry.second;
            ((wj0) customTabsSession).b(customTabsCallbackStub, uri);
         } catch (RemoteException unused) {
         }
      }
      CustomTabsState.lock.unlock();
   }
}
