// Stand-in for the Facebook SDK's ActivityLifecycleTracker state (SDK not served).
package unnamed;

final class UsageStore {
    static UsageRecord currentSession;
    static String appId;
}
