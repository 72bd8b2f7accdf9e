// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (package-private): insets backed by the platform's.
package unnamed;

import android.view.WindowInsets;

public abstract class PlatformWindowInsets {
    public final InsetsHolder host;
    public final WindowInsets platformInsets;
    public Object cutout;

    public PlatformWindowInsets(InsetsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract InsetsHolder consumeDisplayCutout();

    public abstract DisplayCutoutCompat getDisplayCutoutCompat();
}
