/*
 * Keeps a view in a parent's overlay while a transition animates and removes it afterwards.
 * Reverse starts add it and tag the target. Ends and transition resumes call restoreOverlay. Pause
 * and resume take the view out of the overlay and put it back. overlayAttached records whether a
 * later cleanup is still due.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jallatec.smarthealthcare.R;

public final class OverlayTransitionListener
        extends AnimatorListenerAdapter
        implements TransitionCallback {
    public final AnimatorHolder animator;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View transitionTarget;
    /**
     * Starts true, so a transition resume before any reverse start still runs cleanup.
     */
    public boolean overlayAttached = true;

    public OverlayTransitionListener(
            AnimatorHolder animator,
            ViewGroup overlayParent,
            View overlayView,
            View transitionTarget) {
        super();
        this.animator = animator;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.transitionTarget = transitionTarget;
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd() {
    }

    @Override
    public final void onTransitionEndAnimator(TransitionStep step) {
        // The listener detaches itself from the step once that step's animator ends, so it gets no
        // further callbacks.
        step.removeListener(this);
    }

    @Override
    public final void onTransitionPause(TransitionStep step) {
    }

    @Override
    public final void onTransitionResume(TransitionStep step) {
        if (overlayAttached)
            restoreOverlay();
    }

    /**
     * Clears the saved-overlay tag, removes the view from the overlay and marks it detached.
     * Calling it twice is harmless to the flag, but the overlay remove runs again.
     */
    public final void restoreOverlay() {
        transitionTarget.setTag(R.id.save_overlay_view, null);
        overlayParent.getOverlay().remove(overlayView);
        overlayAttached = false;
    }

    @Override
    public final void onAnimationEnd(Animator anim, boolean isReverse) {
        // A reverse end leaves the overlay in place; only a forward end cleans up.
        if (!isReverse)
            restoreOverlay();
    }

    @Override
    public final void onAnimationPause(Animator anim) {
        // Removes the view without changing the tag or the flag, so resume can put it back.
        overlayParent.getOverlay().remove(overlayView);
    }

    @Override
    public final void onAnimationResume(Animator anim) {
        View view = overlayView;
        // If the view was re-parented elsewhere during the pause, it cannot return to the overlay
        // and the animation is cancelled instead.
        if (view.getParent() == null) {
            overlayParent.getOverlay().add(overlayView);
        } else {
            animator.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator anim, boolean isReverse) {
        if (isReverse) {
            // The tag lets other code find the overlay view saved on the transition target while
            // the reverse run lasts.
            transitionTarget.setTag(R.id.save_overlay_view, overlayView);
            overlayParent.getOverlay().add(overlayView);
            overlayAttached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        restoreOverlay();
    }
}
