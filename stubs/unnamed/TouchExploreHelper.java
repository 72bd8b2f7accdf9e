// Stand-in for customview's ExploreByTouchHelper, whose state and node calls are private there.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class TouchExploreHelper {
    public View hostView;
    public AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE, inputFocusedId = Integer.MIN_VALUE;

    public abstract AccessibilityNodeInfoCompat obtainNode(int virtualViewId);

    public abstract boolean requestInputFocus(int virtualViewId);

    public abstract boolean clearInputFocus(int virtualViewId);

    public abstract boolean sendEvent(int virtualViewId, int eventType);

    public abstract boolean performChildAction(int virtualViewId, int action, Bundle arguments);
}
