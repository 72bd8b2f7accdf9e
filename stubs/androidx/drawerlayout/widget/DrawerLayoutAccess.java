// Stand-in access to DrawerLayout's package-private drawer helpers, which the drag-callback copy calls.
package androidx.drawerlayout.widget;

import android.view.View;

public final class DrawerLayoutAccess {
    public static boolean hasGravity(DrawerLayout layout, View drawer, int gravity) {
        return layout.checkDrawerViewAbsoluteGravity(drawer, gravity);
    }

    public static void setOffset(DrawerLayout layout, View drawer, float slideOffset) {
        layout.setDrawerViewOffset(drawer, slideOffset);
    }
}
