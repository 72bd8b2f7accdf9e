/*
 * Lazily created singleton that forwards drawable lookups and color filter creation to
 * DrawableResources. init builds the instance once, attaches the DrawableResources helper and
 * installs a new DrawableHooks on it, and getInstance calls init on first use. Every public method
 * is synchronized, on the class or on the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static DrawableManager instance;

    public DrawableResources helper;

    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) init();
        return instance;
    }

    public final synchronized Drawable getDrawable(final Context context, final int resId) {
        return helper.getDrawable(context, resId);
    }

    public static synchronized PorterDuffColorFilter createColorFilter(final int color, final PorterDuff.Mode mode) {
        return DrawableResources.createColorFilter(color, mode);
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.helper = DrawableResources.getInstance();
            DrawableResources resources = instance.helper;
            DrawableHooks hooks = new DrawableHooks();
            // Sets hooks under the helper's own lock rather than only the class lock.
            synchronized (resources) {
                resources.hooks = hooks;
            }
        }
    }
}
