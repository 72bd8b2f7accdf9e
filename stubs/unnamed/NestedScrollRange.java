// Stand-in for NestedScrollView.getScrollRange() (package-private in androidx.core).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

final class NestedScrollRange {
    static int of(NestedScrollView v) {
        if (v.getChildCount() == 0) return 0;
        View child = v.getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return Math.max(0, child.getHeight() + lp.topMargin + lp.bottomMargin - (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()));
    }
}
