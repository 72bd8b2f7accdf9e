// Stand-in for androidx.core's DisplayCutoutCompat wrapping a platform cutout (that constructor is private there).
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
