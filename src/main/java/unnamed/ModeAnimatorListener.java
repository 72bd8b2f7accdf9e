/*
 * Forwards an Animator's start or end to an AnimationHost and its listeners, with the byte mode
 * choosing the event. Mode 0 acts only on starts and mode 1 only on ends; every other case just
 * calls the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;
    public final byte mode;

    public ModeAnimatorListener(AnimationHost animationHost, byte b) {
        this.mode = b;
        this.host = animationHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                AnimationHost animationHost = this.host;
                // The host's own end handling runs before any listener hears onEnd.
                AnimationHost.handleAnimationEnd(animationHost);
                ArrayList arrayList = animationHost.listeners;
                // Listeners are skipped when the list is null or the host is muted; size is read
                // once, so a listener added during the loop is not called this time.
                if (arrayList != null && !animationHost.muted) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((HostAnimationListener) arrayList.get(i)).onEnd(animationHost);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                AnimationHost animationHost = this.host;
                ArrayList arrayList = animationHost.listeners;
                // Start notification follows the same null and muted checks, but nothing on the
                // host runs before the listeners.
                if (arrayList != null && !animationHost.muted) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((HostAnimationListener) arrayList.get(i)).onStart(animationHost);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
