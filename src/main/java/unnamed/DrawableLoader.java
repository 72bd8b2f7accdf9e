/*
 * Resolves a drawable resource id for a context through the shared DrawableManager instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {

    public static Drawable loadDrawable(Context context, int drawableId) {
        return DrawableManager.getInstance().getDrawable(context, drawableId);
    }
}
