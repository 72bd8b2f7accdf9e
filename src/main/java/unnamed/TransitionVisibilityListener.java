/*
 * Applies a target visibility to a view when its animation or transition ends, and toggles
 * LayoutSuppressor on the view's parent while it runs. The constructor captures the parent and
 * immediately calls suppress with true. Ends, pauses and forward animation ends call it with
 * false, resumes with true, and currentVisible stops a repeated call with the same flag. A
 * cancelled animation sets a flag that keeps later end and pause handlers from applying the target
 * visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionCallback {
    /**
     * Set only by onAnimationCancel and never reset.
     */
    public boolean cancelled = false;
    /**
     * The last flag sent to LayoutSuppressor. It starts false, so the constructor's call with true
     * goes through whenever a parent exists.
     */
    public boolean currentVisible;
    public final ViewGroup parent;
    public final boolean suppressLayout;
    public final View view;
    public final int visibility;

    @Override
    public final void onTransitionStart(TransitionBase transition) {
    }

    @Override
    public final void onTransitionPause() {
        // Pausing lifts the suppression and shows the target visibility at once; resuming reverses
        // both.
        applyVisibility(false);
        if (!this.cancelled) {
            VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        applyVisibility(true);
        if (!this.cancelled) {
            // The view is shown again while the transition resumes.
            VisibilityUtils.setTransitionVisibility(this.view, View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        // Detaches from the transition so no further callbacks arrive.
        transition.removeCallback(this);
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
    }

    public final void applyVisibility(boolean value) {
        ViewGroup viewGroup;
        // Sends a flag only when it differs from the last one sent. The constructor's true is
        // sent, the first end's false is sent, and a second end's false is skipped. Without a
        // parent nothing is sent and currentVisible stays unchanged.
        if (this.suppressLayout && this.currentVisible != value && (viewGroup = this.parent) != null) {
            this.currentVisible = value;
            LayoutSuppressor.suppress(viewGroup, value);
        }
    }

    public TransitionVisibilityListener(View view, int i) {
        this.view = view;
        this.visibility = i;
        this.parent = (ViewGroup) view.getParent();
        this.suppressLayout = true;
        applyVisibility(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // After an end that was not cancelled, the parent is invalidated so the new visibility is
        // redrawn.
        if (!this.cancelled) {
            VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        applyVisibility(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            // A reverse run starts by showing the view.
            VisibilityUtils.setTransitionVisibility(this.view, View.VISIBLE);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed run ends with the view still visible, as set when it started; only forward
        // ends apply the target visibility and release the parent.
        if (!isReverse) {
            if (!this.cancelled) {
                VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            applyVisibility(false);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
