/*
 * Forwards hotspot coordinates to the view so its drawables follow touch.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspotUtils {

    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
