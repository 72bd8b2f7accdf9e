/*
 * Delays ending a child's view transition in its parent until the wrapped animation is done. The
 * constructor posts this object to the parent. Once the wrapped animation reports its end, each
 * getTransformation overload sets started, registers a pre-draw run through PreDrawRunner, and
 * then returns true until run sets ended. run either ends the transition or reposts itself once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class EndViewTransitionAnimation extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View child;
    public boolean ended;
    public boolean started;
    /**
     * Set on every frame and cleared by run; if run finds it still false, no frame arrived since
     * the last post, so the transition ends even though the animation never started.
     */
    public boolean waitingForNext = true;

    public EndViewTransitionAnimation(Animation animation, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        this.addAnimation(animation);
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.waitingForNext = true;
        if (this.started) {
            return !this.ended;
        } else {
            if (!super.getTransformation(currentTime, outTransformation)) {
                this.started = true;
                PreDrawRunner.add(this.parent, this);
            }

            return true;
        }
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.waitingForNext = true;
        if (this.started) {
            return !this.ended;
        } else {
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                this.started = true;
                PreDrawRunner.add(this.parent, this);
            }

            return true;
        }
    }

    @Override
    public void run() {
        if (this.started || !this.waitingForNext) {
            this.parent.endViewTransition(this.child);
            this.ended = true;
        } else {
            this.waitingForNext = false;
            this.parent.post(this);
        }

    }
}
