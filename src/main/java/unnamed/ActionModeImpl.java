/*
 * Runs one contextual action mode on a WindowActionBar, with the bar's contextView holding the
 * title, subtitle and custom view. Menu selections and menu-mode changes from the owned MenuModel
 * come back through the MenuPresenterCallback methods and go on to the ActionModeCallback. The
 * action bar's actionMode field marks which mode is current. finish and invalidate do nothing
 * unless this instance is that mode. Once finish has run, the callback is null and later menu
 * events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuPresenterCallback {
    public ActionModeCallback callback;
    public final Context context;
    public WeakReference customViewRef;
    public final MenuModel menu;
    public final WindowActionBar actionBar;

    /**
     * Registers itself as the menu's presenter callback, so item clicks on the menu arrive at
     * onMenuItemSelected and mode changes at onMenuModeChange.
     */
    public ActionModeImpl(WindowActionBar windowActionBar, Context context, ActionModeCallback actionModeCallback) {
        this.actionBar = windowActionBar;
        this.context = context;
        this.callback = actionModeCallback;
        MenuModel menuModel = new MenuModel(context);
        menuModel.allowIcons = true;
        this.menu = menuModel;
        menuModel.presenterCallback = this;
    }

    /**
     * Tears the mode down only while it is the bar's current mode, so a second call or a call on a
     * replaced mode returns at once.
     */
    @Override // unnamed.ActionModeBase
    public final void finish() {
        WindowActionBar windowActionBar = this.actionBar;
        if (windowActionBar.actionMode != this) {
            return;
        }
        // While the bar is deferred, destruction is not run now: this mode and its callback are
        // left on the bar as pending, to be handled later.
        if (windowActionBar.deferred) {
            windowActionBar.pendingMode = this;
            windowActionBar.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Clearing the callback makes onMenuItemSelected return false and onMenuModeChange return
        // early from now on.
        this.callback = null;
        windowActionBar.setMenuVisibility(false);
        ActionBarContextView actionBarContextView = windowActionBar.contextView;
        if (actionBarContextView != null) {
            actionBarContextView.closeMode();
        }
        // Restores the overlay's hide-on-scroll setting from the bar's stored flag before the
        // current mode is cleared.
        windowActionBar.overlayLayout.setHideOnContentScrollEnabled(windowActionBar.hideOnContentScroll);
        windowActionBar.actionMode = null;
    }

    /**
     * Holds the view only weakly, so this returns null when no view was set or the view has been
     * collected.
     */
    @Override // unnamed.ActionModeBase
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.ActionModeBase
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionModeBase
    public final MenuInflater getMenuInflater() {
        return new ThemedMenuInflater(this.context);
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    /**
     * Asks the callback to prepare the menu again, but only for the current mode.
     */
    @Override // unnamed.ActionModeBase
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        MenuModel menuModel = this.menu;
        // Item-change dispatch is paused during prepare so edits are gathered, and the finally
        // block turns it back on even if prepare throws.
        menuModel.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuModel);
        } finally {
            menuModel.startDispatchingItemsChanged();
        }
    }

    @Override // unnamed.ActionModeBase
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.isTitleOptional();
    }

    /**
     * The callback's listener is cast to an appcompat ActionMode.Callback, which decides whether
     * the click was handled; after finish the result is false.
     */
    @Override // unnamed.MenuPresenterCallback
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionModeCallback actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            return ((ActionMode.Callback) actionModeCallback.listener).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    /**
     * Refreshes the menu through invalidate and then opens the context view's overflow menu, if
     * that view exists.
     */
    @Override // unnamed.MenuPresenterCallback
    public final void onMenuModeChange(MenuModel menuModel) {
        if (this.callback == null) {
            return;
        }
        invalidate();
        ActionBarContextView popupMenuHelper = this.actionBar.contextView;
        if (popupMenuHelper != null) {
            popupMenuHelper.showOverflowMenu();
        }
    }

    @Override // unnamed.ActionModeBase
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(int i) {
        setSubtitle(this.actionBar.context.getResources().getString(i));
    }

    /**
     * Resolves the resource id through the action bar's context and hands the text to the
     * CharSequence overload; setSubtitle(int) does the same.
     */
    @Override // unnamed.ActionModeBase
    public final void setTitle(int i) {
        setTitle(this.actionBar.context.getResources().getString(i));
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    /**
     * Keeps the flag in the base class field as well as on the context view.
     */
    @Override // unnamed.ActionModeBase
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.actionBar.contextView.setTitleOptional(z);
    }
}
