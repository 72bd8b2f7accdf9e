/*
 * Updates the shared UsageStore session for an activity event at currentTime. It starts a session
 * when none exists, starts a new one after a long gap, and counts shorter pauses as interruptions.
 * It then stamps and persists the session.
 */
package unnamed;

import android.content.Context;

public final class UsageTrackingTask implements Runnable {

   public final long currentTime;
   public final String activityName;
   public final Context appContext;

   public UsageTrackingTask(long currentTime, String activityName, Context appContext) {
      this.currentTime = currentTime;
      this.activityName = activityName;
      this.appContext = appContext;
   }

   @Override
   public final void run() {
      long currentTime = this.currentTime;
      String activityName = this.activityName;
      Context context = this.appContext;
      UsageRecord usageRecord = UsageStore.currentSession;
      Long lastEventTime = usageRecord != null ? usageRecord.lastEventTime : null;
      boolean updated = false;
      if (UsageStore.currentSession == null) {
         UsageStore.currentSession = new UsageRecord(Long.valueOf(currentTime), null);
         String appId = UsageStore.appId;
         SessionLogger.logActivateApp(context, activityName, appId);
      } else if (lastEventTime != null) {
         long elapsed = currentTime - lastEventTime.longValue();
         // Without app settings the timeout is 60 seconds. A gap of 90000 ms then opens a new
         // session, 5000 ms increments interruptionCount, and 800 ms only moves the timestamp.
         RemoteConfig config = ConfigReader.getAppSettings(AppConfig2.getAppId());
         // A gap longer than the session timeout starts a new session.
         if (elapsed > (config == null ? 60 : config.sessionTimeoutSeconds) * 1000) {
            // The old session is logged as deactivated before its replacement is created.
            SessionLogger.logDeactivateApp(activityName, UsageStore.currentSession, UsageStore.appId);
            String appId = UsageStore.appId;
            SessionLogger.logActivateApp(context, activityName, appId);
            UsageStore.currentSession = new UsageRecord(Long.valueOf(currentTime), null);
         } else if (elapsed > 1000) {
            UsageRecord usageRecord2 = UsageStore.currentSession;
            if (usageRecord2 != null) {
               usageRecord2.interruptionCount++;
            }
         }
      }
      UsageRecord usageRecord3 = UsageStore.currentSession;
      if (usageRecord3 != null) {
         usageRecord3.lastEventTime = currentTime;
         updated = true;
      }
      if (updated) {
         UsageStore.currentSession.persist();
      }
   }
}
