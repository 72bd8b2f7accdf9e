/*
 * Content frame for a dialog-like window that routes input through a delegate before the normal
 * ViewGroup handling. Key events go to the delegate first. A touch that lands well outside the
 * frame is consumed and handed to the delegate instead of the children.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentFrame extends ContentFrameLayout {
    public final x7 delegate;

    public DialogContentFrame(x7 delegate, js context) {
        super(context);
        this.delegate = delegate;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // If delegate.z returns true, the key event counts as handled and normal dispatch is
        // skipped.
        if (this.delegate.z(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is checked.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // The 5-pixel margin tolerates touches just past the edge. With a width of 100, x=106
            // is intercepted, while x=105 is still passed to the children.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                x7 delegate = this.delegate;
                delegate.x(delegate.E(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        // The resource id is resolved through DrawableLoader and applied with
        // setBackgroundDrawable, so the platform's own resource lookup is skipped.
        setBackgroundDrawable(DrawableLoader.loadDrawable(getContext(), i));
    }
}
