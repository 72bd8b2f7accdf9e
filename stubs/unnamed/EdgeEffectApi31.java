// Stand-in for androidx.core's EdgeEffectCompat API 31 helpers.
package unnamed;

import android.widget.EdgeEffect;

final class EdgeEffectApi31 {
    static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
