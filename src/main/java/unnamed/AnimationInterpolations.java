/*
 * Shared, stateless interpolator instances plus static helpers that map a fraction to a value
 * between two endpoints; clampedLerp first narrows the active window of the fraction and then
 * delegates to lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationInterpolations {
    public AnimationInterpolations() {
    }

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final m70 DEFAULT_PATH_INTERPOLATOR = new m70();

    public static final m70 ACCELERATE_PATH_INTERPOLATOR = new m70(m70.c);

    public static final m70 DECELERATE_PATH_INTERPOLATOR = new m70(m70.e);

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float amount) {
        return startValue + amount * (endValue - startValue);
    }

    public static float clampedLerp(float startValue, float endValue,
                                    float startFraction, float endFraction, float amount) {
        if (amount <= startFraction) return startValue;
        if (amount >= endFraction) return endValue;
        // Rescales amount into the window, so with start 0.2, end 0.6 and amount 0.4, t becomes
        // 0.5 and the result is halfway between the two values.
        float t = (amount - startFraction) / (endFraction - startFraction);
        return lerp(startValue, endValue, t);
    }

    public static int lerpInt(int startValue, int endValue, float amount) {
        // Only the delta is rounded, so lerpInt(0, 10, 0.25f) gives 0 + round(2.5) = 3.
        return startValue + Math.round(amount * (endValue - startValue));
    }
}
