// Stand-in for androidx.transition's Transition as the visibility listener detaches from it.
package unnamed;

public interface TransitionBase {
    void removeCallback(TransitionCallback callback);
}
