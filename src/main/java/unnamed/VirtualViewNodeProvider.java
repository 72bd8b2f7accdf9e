/*
 * Adapts a TouchExploreHelper to AccessibilityNodeProviderCompat so that the helper's virtual
 * children show up to accessibility services. Node requests return copies of the helper's nodes,
 * and focus queries read the helper's focused ids. Actions go to the host view for id -1;
 * otherwise they update the helper's input or accessibility focus or are passed to the helper.
 * Integer.MIN_VALUE marks "no focused child" throughout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.WeakHashMap;

public final class VirtualViewNodeProvider extends AccessibilityNodeProviderCompat {

    public final TouchExploreHelper host;

    public VirtualViewNodeProvider(TouchExploreHelper host) {
        super();

        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualDescendantId) {
        // AccessibilityNodeInfo.obtain copies the node, so the caller gets its own instance rather
        // than the helper's.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.obtainNode(virtualDescendantId).unwrap());
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    // 2 asks for the accessibility focus, anything else for the input focus
    @Override
    public final AccessibilityNodeInfoCompat findFocus(int i) {
        int n = i == 2 ? this.host.accessibilityFocusedId : this.host.inputFocusedId;
        // No focused child yields null rather than a node.
        if (n == Integer.MIN_VALUE) {
            return null;
        }
        return this.createAccessibilityNodeInfo(n);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {

        TouchExploreHelper host = this.host;
        View view = host.hostView;
        switch (virtualViewId)
        {
        // Id -1 addresses the host view itself, so the action goes straight to it.
        case -1:
            WeakHashMap weakHashMap = ContentCommitUtils.viewMap;
            return view.performAccessibilityAction(action, bundle);

        default:
            switch (action)
            {
            case 1:
                return host.requestInputFocus(virtualViewId);

            case 2:
                return host.clearInputFocus(virtualViewId);

            // ACTION_ACCESSIBILITY_FOCUS applies only while touch exploration is on; it clears the
            // old child first with a focus-cleared event, 65536, then focuses the new one with
            // 32768.
            case 64:
                AccessibilityManager accessibilityManager = host.accessibilityManager;
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled())
                {
                    int focusedId = host.accessibilityFocusedId;
                    // Focusing the child that already has focus is reported as not handled.
                    if (focusedId == virtualViewId)
                        return false;

                    if (focusedId != Integer.MIN_VALUE)
                    {
                        // The id is reset and the view redrawn before the cleared event is sent,
                        // so the old child no longer draws as focused.
                        host.accessibilityFocusedId = Integer.MIN_VALUE;
                        view.invalidate();
                        host.sendEvent(focusedId, 65536);
                    }
                    host.accessibilityFocusedId = virtualViewId;
                    view.invalidate();
                    host.sendEvent(virtualViewId, 32768);
                    return true;
                }
                return false;
            case 128:
                // ACTION_CLEAR_ACCESSIBILITY_FOCUS succeeds only for the child that holds focus;
                // any other id returns false.
                if (host.accessibilityFocusedId == virtualViewId)
                {
                    host.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    host.sendEvent(virtualViewId, 65536);
                    return true;
                }
            return false;
            default:
                // Every other action is left to the helper for that child.
                return host.performChildAction(virtualViewId, action, bundle);
            }
        }
    }
}
