/*
 * Accessibility delegate whose behavior is chosen by a mode byte. In modes 0 to 3, the base
 * class's platform delegate fills the node, then one property changes. Mode 0 drops the parent
 * link for views marked unimportant, modes 1 and 3 clear collection info, and mode 2 marks the
 * node not scrollable. Mode 4 treats the host as a NestedScrollView presented as a ScrollView: it
 * reports position and range in events and node info, and serves page-sized backward and forward
 * scroll actions. NestedScrollRange.of supplies the range that scrollY is compared against
 * throughout.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class NestedScrollAccessibilityDelegate extends AccessibilityBase {
    /**
     * Fixed per instance. The node-info method sends any value outside 0 to 3 to the scroll-view
     * branch, while the event and action methods give special handling only to 4.
     */
    public final byte mode;

    public NestedScrollAccessibilityDelegate(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            case 4:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when the range is positive; content that fits reports not
                // scrollable.
                event.setScrollable(NestedScrollRange.of(nestedScrollView) > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                // The max Y reported is the same range used for the scrollable test.
                event.setMaxScrollY(NestedScrollRange.of(nestedScrollView));
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        byte b = this.mode;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        // The compat wrapper and the unwrapped node are the same node, so changes the platform
        // delegate makes here are visible through nodeInfo too.
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        switch (b) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                int[] iArr = {android.R.attr.layout_gravity};
                WeakHashMap weakHashMap = ContentCommitUtils.viewMap;
                // Values 2 and 4 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
                // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS; nodes for such views get no
                // parent.
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    accessibilityNodeInfo.setParent(null);
                }
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setScrollable(false);
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Set through the compat wrapper, which edits the same node the delegate just
                // filled.
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view, or one with range 0, gets no scroll actions and keeps whatever
                // scrollable flag the delegate set.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = NestedScrollRange.of(nestedScrollView);
                    if (scrollRange > 0) {
                        accessibilityNodeInfo.setScrollable(true);
                        // Backward actions are added only when not at the top, forward ones only
                        // while scrollY is below the range. At scrollY 0 with range 500, only
                        // forward and down are added.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        switch (this.mode) {
            case 4:
                // The base class gets the first chance; only actions it does not handle reach the
                // paging logic.
                if (super.performAccessibilityAction(view, action, arguments)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (nestedScrollView.isEnabled()) {
                    // The page starts as the full view height and narrows to the visible on-screen
                    // part when the view has no transform and is partly visible.
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        height = rect.height();
                    }
                    // 8192 and 4096 are the platform scroll-backward and scroll-forward action
                    // ids; each shares a branch with its up or down id.
                    if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                        // scroll back by one page
                        int page = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // Example: height 1000 with padding top 20 and bottom 30 gives a page of
                        // 950. From scrollY 400 the target is max(-550, 0) = 0, so the view
                        // scrolls by -400.
                        int targetY = Math.max(nestedScrollView.getScrollY() - page, 0);
                        if (targetY != nestedScrollView.getScrollY()) {
                            // The x delta also returns horizontal scroll to 0 along with the
                            // vertical move.
                            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY());
                            return true;
                        }
                    } else if (action == 4096 || action == android.R.id.accessibilityActionScrollDown) {
                        // scroll forward by one page
                        int page = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // Clamped to the range. From scrollY 1500 with range 2000 and a page of
                        // 950, the target is min(2450, 2000) = 2000, a move of 500.
                        int targetY = Math.min(nestedScrollView.getScrollY() + page, NestedScrollRange.of(nestedScrollView));
                        if (targetY != nestedScrollView.getScrollY()) {
                            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY());
                            return true;
                        }
                    }
                }
                // Reached when the view is disabled, already at the edge, or the action matches
                // neither branch.
                return false;
            default:
                return super.performAccessibilityAction(view, action, arguments);
        }
    }
}
