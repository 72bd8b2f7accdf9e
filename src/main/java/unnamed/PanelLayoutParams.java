/*
 * Margin layout parameters for a CoordinatorLayout child, adding a behavior, visible and pinned
 * flags and a Rect. The copy constructor taking a PanelLayoutParams carries over behavior, visible
 * and pinned, and the other constructors leave them at null, true and false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class PanelLayoutParams extends ViewGroup.MarginLayoutParams {
	/**
	 * No constructor copies childRect; each instance starts with its own empty Rect.
	 */
	public final Rect childRect = new Rect();
	public CoordinatorLayout.Behavior behavior;

	public boolean visible = true;
	public boolean pinned = false;

	public PanelLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public PanelLayoutParams(int width, int height) {
		super(width, height);
	}

	public PanelLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public PanelLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public PanelLayoutParams(PanelLayoutParams source) {
		super(source);
		behavior = source.behavior;
		visible = source.visible;
		pinned = source.pinned;
	}
}
