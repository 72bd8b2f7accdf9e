// Stand-in for WorkManager's BaseConstraintController.
package unnamed;

public abstract class ConstraintFilter {
    public final TrackerSource tracker;

    public ConstraintFilter(TrackerSource tracker) {
        this.tracker = tracker;
    }

    public abstract int reasonCode();

    public abstract boolean hasConstraint(WorkInfoState spec);

    public abstract boolean isConstrained(Object value);
}
