package unnamed;

/** An animation of the app's screens that can be started and put back to its start pose. */
public interface AnimationStep {
}
