// Stand-in for AppCompat's ThemeUtils check under the copy's name.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

final class ThemeValidator {
    static void check(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
