// Stand-in for WorkManager's WorkSpec as the copies read it (constraints as plain fields, network type as an int).
package unnamed;

public class WorkInfoState {
    public final Constraints constraints = new Constraints();

    public static final class Constraints {
        public boolean requiresCharging, requiresBatteryNotLow, requiresStorageNotLow;
        public int requiredNetworkType;
    }
}
