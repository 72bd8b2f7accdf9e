/*
 * A lifecycle owner that can be asked to refresh itself.
 */
package unnamed;

public interface Refreshable extends androidx.lifecycle.LifecycleOwner {
    void refresh();
}
