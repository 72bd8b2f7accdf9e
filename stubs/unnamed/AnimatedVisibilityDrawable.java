// Stand-in for Material's DrawableWithAnimatedVisibilityChange (package-private).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedVisibilityDrawable extends Drawable {
    public abstract boolean setVisibilityState(boolean visible, boolean restart, boolean animate);
}
