// Stand-in for androidx.core's ColorUtils alpha helper under the copy's name.
package unnamed;

import androidx.core.graphics.ColorUtils;

final class ColorHelper {
    static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
