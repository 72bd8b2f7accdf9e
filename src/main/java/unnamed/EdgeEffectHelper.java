package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Gives EdgeEffect pull distance and pull handling across API levels.
 */
public abstract class EdgeEffectHelper {
    /**
     * Before API 31 there is no stored distance to report, so the result is 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Before API 31 the legacy pull is applied and the requested delta f is returned unchanged.
     */
    public static float onPull(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, f, f2);
        }
        EdgeEffectLegacy.onPull(edgeEffect, f, f2);
        return f;
    }
}
