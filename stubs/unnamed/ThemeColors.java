// Stand-in for Material's MaterialColors under the copy's name.
package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

final class ThemeColors {
    static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
