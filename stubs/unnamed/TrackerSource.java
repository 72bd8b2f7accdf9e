// Stand-in for WorkManager's ConstraintTracker.
package unnamed;

public abstract class TrackerSource {
}
