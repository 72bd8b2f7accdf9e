// Stand-in for ForwardingListener's DisallowIntercept (kind 0) and TriggerLongPress (kind 1) runnables.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class PressRunnable implements Runnable {
    private final ForwardingListener listener;
    private final byte kind;

    PressRunnable(ForwardingListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        View src = listener.hostView;
        if (kind == 0) {
            if (src.getParent() != null) src.getParent().requestDisallowInterceptTouchEvent(true);
            return;
        }
        listener.cancelRunnables();
        if (!src.isEnabled() || src.isLongClickable() || !listener.onForwardingStarted()) return;
        src.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        src.onTouchEvent(e);
        e.recycle();
        listener.forwarding = true;
    }
}
