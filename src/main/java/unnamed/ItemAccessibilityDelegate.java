/*
 * Accessibility delegate for RecyclerView item views. For each callback it looks up a per-view
 * override in the delegates map and forwards to that override if there is one. Otherwise it falls
 * back to the underlying platform delegate or to the base class. Node info and actions first
 * consult the helper's RecyclerView. They involve the layout manager only when no adapter updates
 * are pending and a layout manager is set, so overrides and item-specific info apply only in that
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class ItemAccessibilityDelegate extends AccessibilityBase {
    /**
     * Maps views to their override delegates. A WeakHashMap holds its keys weakly, so an entry
     * does not keep a detached item view alive. A view with no entry gets the default handling.
     */
    public final WeakHashMap delegates;
    /**
     * Supplies the RecyclerView whose pending-update state and layout manager gate node info and
     * action handling.
     */
    public final RecyclerHelper helper;

    public ItemAccessibilityDelegate(final RecyclerHelper helper) {
        this.delegates = new WeakHashMap();
        this.helper = helper;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        // The override's boolean result is returned as is.
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            return accessibilityBase.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        // With no override, the raw platform delegate answers.
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(final View view) {
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            return accessibilityBase.getAccessibilityNodeProvider(view);
        }
        // Unlike the event dispatch above, the fallback here is the base class implementation
        // rather than this.delegate.
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            accessibilityBase.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
        else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat nodeInfoWrapper) {
        // Unwrapped up front because both fallback paths pass the raw platform node to
        // this.delegate, not the compat wrapper.
        final AccessibilityNodeInfo info = nodeInfoWrapper.unwrap();
        final RecyclerHelper helper = this.helper;
        final RecyclerView recyclerView = helper.recyclerView;
        final RecyclerView recyclerView2 = helper.recyclerView;
        // The checks run in this order: if adapter updates are pending or there is no layout
        // manager, the layout manager is skipped and only the default node info is filled in.
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView2.getLayoutManager() != null) {
            // The layout manager adds its item-specific info first, using a fresh Recycler and
            // State. The override or default delegate then writes on top of the same node.
            recyclerView2.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(recyclerView2.new Recycler(), new RecyclerView.State(), view, nodeInfoWrapper);
            final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
            if (accessibilityBase != null) {
                accessibilityBase.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper);
            }
            else {
                this.delegate.onInitializeAccessibilityNodeInfo(view, info);
            }
        }
        else {
            this.delegate.onInitializeAccessibilityNodeInfo(view, info);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            accessibilityBase.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
        // Keyed by the parent viewGroup, not by the child that raised the event.
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(viewGroup);
        if (accessibilityBase != null) {
            return accessibilityBase.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(final View view, int perform, final Bundle bundle) {
        final RecyclerHelper helper = this.helper;
        final RecyclerView recyclerView = helper.recyclerView;
        final RecyclerView recyclerView2 = helper.recyclerView;
        // Same gate as for node info. While updates are pending or no layout manager is set, only
        // the base class handles the action, even if the view has an override.
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView2.getLayoutManager() == null) {
            return super.performAccessibilityAction(view, perform, bundle);
        }
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        // An override handles the action if there is one, and the base class otherwise. A true
        // result means the action was consumed.
        if ((accessibilityBase != null) ? accessibilityBase.performAccessibilityAction(view, perform, bundle) : super.performAccessibilityAction(view, perform, bundle)) {
            return true;
        }
        // The recycler is read but not used further.
        final RecyclerView.Recycler recycler = recyclerView2.new Recycler();
        // Reached only when the chosen handler did not consume the action.
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(final View view, final int eventType) {
        // Sending follows the same override-or-base pattern, so an override sees each event sent
        // for its view through this delegate.
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            accessibilityBase.sendAccessibilityEvent(view, eventType);
        }
        else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(final View view, final AccessibilityEvent accessibilityEvent) {
        // Same routing for unchecked sends. Views without an override go to the base class.
        final AccessibilityBase accessibilityBase = (AccessibilityBase) this.delegates.get(view);
        if (accessibilityBase != null) {
            accessibilityBase.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
        else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
