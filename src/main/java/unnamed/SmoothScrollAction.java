/*
 * Holds a pending RecyclerView scroll and applies it once. A target position jumps directly;
 * otherwise a changed dx, dy and duration start a smooth scroll.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

public final class SmoothScrollAction {
    public int dy;
    public int dx;
    public int duration;
    public boolean changed;
    public int targetPosition;
    public BaseInterpolator interpolator;
    public int updateCount;

    public final void apply(RecyclerView parent) {
        int targetPos = this.targetPosition;
        // A non-negative targetPosition takes precedence and is reset to -1 so the jump runs once.
        // changed is cleared too.
        if (targetPos >= 0) {
            this.targetPosition = -1;
            RecyclerViewAccess.jumpToPosition(parent, targetPos);
            this.changed = false;
        } else if (this.changed) {
            BaseInterpolator baseInterpolator = this.interpolator;
            // An interpolator needs a duration of at least 1. Without one, a duration below 1
            // throws in the final branch.
            if (baseInterpolator != null && this.duration < 1) {
                Assertions.throwIllegalState("If you provide an interpolator, you must set a positive duration");
            } else if (this.duration >= 1) {
                parent.smoothScrollBy(this.dx, this.dy, baseInterpolator, this.duration);
                // updateCount counts consecutive applies that started a scroll, and the eleventh
                // and later log an error.
                int i = this.updateCount + 1;
                this.updateCount = i;
                if (i > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.changed = false;
            } else {
                Assertions.throwIllegalState("Scroll duration must be a positive number");
            }
        } else {
            // The count resets only on an apply with no target and no change.
            this.updateCount = 0;
        }
    }
}
