/*
 * Touch listener for a host view that watches presses and, once a drag leaves the view's bounds
 * plus touch slop, hands the gesture to a popup's list. onTouch uses the forwarding flag to choose
 * between two modes. When not forwarding, onTouchObserved schedules press runnables and asks
 * onForwardingStarted whether to begin. When forwarding, events are moved into the list's
 * coordinates until the list stops handling them, and then the popup is dismissed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public PressRunnable tapRunnable;
    public PressRunnable longPressRunnable;

    public final int tapTimeout;
    public final int longPressTimeout;
    public final float touchSlop;

    public final View hostView;
    /**
     * Scratch array reused for screen locations, so translating an event allocates no arrays.
     */
    public final int[] locationBuffer = new int[2];

    public boolean forwarding;
    /**
     * Pointer id captured on ACTION_DOWN; move checks and forwarded events follow only this
     * pointer.
     */
    public int activePointerId;

    public ForwardingListener(View view) {
        hostView = view;

        view.setLongClickable(true);
        // Registering for attach-state changes lets detachment clear the forwarding state and the
        // pending tap callback.
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Midway between the tap and long-press timeouts; for example 100 ms and 500 ms give 300
        // ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        forwarding = false;
        activePointerId = -1;
        if (tapRunnable != null) {
            hostView.removeCallbacks(tapRunnable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean forwarding;
        if (wasForwarding) {
            // dismissPopup always returns true, so once the list stops handling events the popup
            // is dismissed and forwarding ends.
            forwarding = forwardTouchEvent(event) || !dismissPopup();
        } else {
            forwarding = onTouchObserved(event);

            if (forwarding) {
                long now = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL makes the host view drop its own press state now that
                // the popup owns the gesture.
                final MotionEvent e = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(e);
                e.recycle();
            }
        }

        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    private boolean forwardTouchEvent(MotionEvent event) {
        final PopupController popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        final PopupListView dst = popup.getListView();
        if (dst == null || !dst.isShown()) {
            return false;
        }

        // Translate the event from the host view's coordinates into the list's.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
        hostView.getLocationOnScreen(locationBuffer);
        // Example: host at screen (10,200), list at (50,40), event at (5,5) becomes (15,205) on
        // screen and then (-35,165) in list coordinates.
        dstEvent.offsetLocation(locationBuffer[0], locationBuffer[1]);
        dst.getLocationOnScreen(locationBuffer);
        dstEvent.offsetLocation(-locationBuffer[0], -locationBuffer[1]);

        final boolean handled = dst.onForwardedEvent(dstEvent, activePointerId);
        dstEvent.recycle();

        final int action = event.getActionMasked();
        // Forwarding continues only while the list handled the event and the gesture has not ended
        // with UP or CANCEL.
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    public boolean dismissPopup() {
        final PopupController popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        return true;
    }

    private boolean onTouchObserved(MotionEvent event) {
        final View src = hostView;
        if (!src.isEnabled()) {
            return false;
        }

        final int action = event.getActionMasked();
        final int activePointerIndex;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                if (tapRunnable == null) {
                    tapRunnable = new PressRunnable(this, (byte) 0);
                }
                src.postDelayed(tapRunnable, tapTimeout);

                if (longPressRunnable == null) {
                    longPressRunnable = new PressRunnable(this, (byte) 1);
                }
                src.postDelayed(longPressRunnable, longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                activePointerIndex = event.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is absent from this event, so the
                // move is ignored.
                if (activePointerIndex >= 0) {
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);

                    // Has the pointer moved outside of the view?
                    if (x < -touchSlop || y < -touchSlop
                            || x >= src.getWidth() + touchSlop
                            || y >= src.getHeight() + touchSlop) {
                        // Reached once the pointer leaves the view widened by touchSlop on every
                        // side; with 8 px slop on a 100 px wide view, x from -8 up to but not
                        // including 108 still counts as inside.
                        cancelRunnables();

                        // Don't let the parent intercept our events.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return onForwardingStarted();
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelRunnables();
                return false;
        }
        return false;
    }

    public final void cancelRunnables() {
        if (longPressRunnable != null) {
            hostView.removeCallbacks(longPressRunnable);
        }
        if (tapRunnable != null) {
            hostView.removeCallbacks(tapRunnable);
        }
    }

    public abstract PopupController getPopup();

    public abstract boolean onForwardingStarted();
}
