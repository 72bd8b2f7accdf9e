/*
 * Runnable that shows a ProgressIndicatorView when its action is 0. Any other action asks the
 * current drawable to hide and then hides the view once no drawable is still visible.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class VisibilityRunnable
implements Runnable {
    public final byte action;
    public final ProgressIndicatorView view;

    public VisibilityRunnable(ProgressIndicatorView view, byte b) {
        this.action = b;
        this.view = view;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ProgressIndicatorView view = this.view;
        switch (action) {
            case 0:
                if (view.minShowTime > 0) {
                    SystemClock.uptimeMillis();
                }
                view.setVisibility(View.VISIBLE);
                return;
            // Assumes the current drawable is an AnimatedVisibilityDrawable; any other drawable
            // type throws ClassCastException.
            default: {
                ((AnimatedVisibilityDrawable)view.getCurrentDrawable()).setVisibilityState(false, false, true);
                // Hide only once neither drawable is still visible
                if ((view.getProgressDrawable() == null || !view.getProgressDrawable().isVisible())
                        && (view.getIndeterminateDrawable() == null || !view.getIndeterminateDrawable().isVisible())) {
                    // INVISIBLE keeps the view's layout space; a drawable still visible leaves the
                    // view shown.
                    view.setVisibility(View.INVISIBLE);
                }
                return;
            }
        }
    }
}
