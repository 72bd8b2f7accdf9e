/*
 * Tracks an animator through its lifecycle: on start it joins the owning transition's active set,
 * and on end it leaves that set and the shared running collection this listener was built with.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTrackerListener extends AnimatorListenerAdapter {
    public final Transition owner;
    public final AnimatorCollection runningAnimators;

    public AnimatorTrackerListener(Transition transition, AnimatorCollection animatorCollection) {
        this.owner = transition;
        this.runningAnimators = animatorCollection;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.runningAnimators.remove(animator);
        this.owner.activeAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.activeAnimators.add(animator);
    }
}
