// Stand-in for AppCompat's ResourceManagerInternal as the copy calls it; drawables come from the real one.
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

final class DrawableResources {
    private static final DrawableResources INSTANCE = new DrawableResources();
    DrawableHooks hooks;

    static DrawableResources getInstance() {
        return INSTANCE;
    }

    Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    static PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
