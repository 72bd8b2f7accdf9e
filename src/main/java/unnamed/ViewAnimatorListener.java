/*
 * Animator listener bound to an AnimatedView, where kind picks the reaction. Kind 0 advances the
 * view's indexOffset by four on each repeat, wrapping at the length of spec.entries. Kind 1, when
 * the animation ends, cancels the view's animation and then passes the view's item to its listener
 * if one is set. Every other case only calls the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final AnimatedView owner;

    public ViewAnimatorListener(AnimatedView animatedAddItemView, byte kind) {
        this.kind = kind;
        this.owner = animatedAddItemView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationRepeat(animator);
                AnimatedView animatedAddItemView = owner;
                // Example: with 10 entries, an offset of 8 becomes (8 + 4) % 10 = 2. With zero
                // entries, the remainder throws ArithmeticException.
                animatedAddItemView.indexOffset = (animatedAddItemView.indexOffset + 4) % animatedAddItemView.spec.entries.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatedView animatedAddItemView = owner;
                // The animation is cancelled before the listener is told, so that call runs before
                // onComplete.
                animatedAddItemView.cancelAnimation();
                Listener listener = animatedAddItemView.listener;
                // Without a listener, the end is handled with no further effect.
                if (listener != null) {
                    listener.onComplete((ListItem) animatedAddItemView.item);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
