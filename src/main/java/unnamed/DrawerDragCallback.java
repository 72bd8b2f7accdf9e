/*
 * Clamps and tracks horizontal drags of a drawer view in a DrawerLayout, turning its position into
 * a slide offset and visibility.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayoutAccess;

public final class DrawerDragCallback {
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final PeekRunnable peekRunnable;
    public final byte edgeGravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int i) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new PeekRunnable(this, (byte) 19);
        this.edgeGravity = (byte) i;
    }

    /**
     * A gravity-3 drawer is kept between -width and 0. Any other drawer is kept between
     * parentWidth-width and parentWidth. For example, with width 300 and parent 1080, a request of
     * -500 becomes -300, and the other drawer's range is 780 to 1080.
     */
    public final int clampViewPositionHorizontal(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (DrawerLayoutAccess.hasGravity(drawerLayout, view, 3)) {
            return Math.max(-view.getWidth(), Math.min(i, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(i, width));
    }

    /**
     * The offset is the visible fraction of the drawer. With width 300, a gravity-3 drawer at left
     * -150 gives (300-150)/300 = 0.5. Another drawer at 930 in a 1080 parent gives (1080-930)/300
     * = 0.5. An offset of 0 hides the view.
     */
    public final void onViewPositionChanged(View view, int i) {
        int width = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        float width2 = (DrawerLayoutAccess.hasGravity(drawerLayout, view, 3) ? (float) (width + i) : drawerLayout.getWidth() - i) / width;
        DrawerLayoutAccess.setOffset(drawerLayout, view, width2);
        view.setVisibility(width2 == 0.0f ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }
}
