/*
 * Animator listener whose behaviour is chosen by kind: the no-argument constructor makes one that
 * ends an animator as soon as it is cancelled, and the AnimatorHost constructor makes one whose
 * callbacks leave the animator alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAnimatorListener extends AnimatorListenerAdapter {
    // 0: ends the animator when it is cancelled; 1: does nothing when the animation ends
    public final byte kind;

    public CancelAnimatorListener() {
        kind = 0;
    }

    private final void noOp(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 1:

                // Kind 1 skips the superclass call, so the end callback has no effect.
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                // Ending the animator inside its cancel callback moves it to its end values
                // instead of leaving it where it stopped.
                animator.end();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public CancelAnimatorListener(AnimatorHost host) {
        kind = 1;
    }
}
