package unnamed;

/** Holds the screen (activity or fragment) that a shared listener or runnable acts on. */
public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
