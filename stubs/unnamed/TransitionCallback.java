// Stand-in for androidx.transition's Transition.TransitionListener, with the callback shapes both listener copies use.
package unnamed;

public interface TransitionCallback {
    default void onTransitionStart(TransitionBase transition) {
    }

    default void onTransitionEnd(TransitionBase transition) {
    }

    default void onTransitionCancel(TransitionBase transition) {
    }

    default void onTransitionPause() {
    }

    default void onTransitionResume() {
    }

    default void onTransitionEnd() {
    }

    default void onTransitionCancel() {
    }

    default void onTransitionEndAnimator(TransitionStep step) {
    }

    default void onTransitionPause(TransitionStep step) {
    }

    default void onTransitionResume(TransitionStep step) {
    }
}
