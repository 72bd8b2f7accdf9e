// Stand-in for androidx.transition's Transition as the overlay listener detaches from it.
package unnamed;

public interface TransitionStep {
    void removeListener(TransitionCallback listener);
}
