// Stand-in for androidx.transition's ViewGroupUtils.suppressLayout (the platform call from API 29).
package unnamed;

import android.view.ViewGroup;

final class LayoutSuppressor {
    static void suppress(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
