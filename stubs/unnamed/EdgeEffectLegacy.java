// Stand-in for androidx.core's EdgeEffectCompat pre-31 pull.
package unnamed;

import android.widget.EdgeEffect;

final class EdgeEffectLegacy {
    static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
