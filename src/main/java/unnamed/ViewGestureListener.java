/*
 * Gesture callbacks for two kinds of view, chosen by kind: 0 drives a CropImageView and any other
 * value a TimePickerView. For the crop view, a double tap toggles between the base scale and a
 * zoomed scale, a scroll pans the image matrix, and onDown claims every gesture. For the time
 * picker only double tap is handled, and it sets the picker state's input mode to 1.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// TimePickerView is package-private in Material; the copy uses the stand-in of that name.

public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final View view;
    public final byte kind;

    public ViewGestureListener(View view, byte b) {
        this.kind = b;

        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        boolean handled;
        TimePickerState timePickerState;

        switch (kind) {
            case 0:
                CropImageView cropImageView = (CropImageView)view;
                float f = cropImageView.currentScale();
                float baseScale = cropImageView.baseScale;
                // Below 1.9 times the base scale the target becomes 2.2 times base, otherwise it
                // stays at base; e.g. base 1.0 at scale 1.0 goes to 2.2, and at 2.2 returns to
                // 1.0.
                if (f < baseScale * 1.9f) {
                    baseScale *= 2.2f;
                }
                // Zooms around the tapped point.
                cropImageView.zoomAt(baseScale, event.getX(), event.getY());
                return true;

            default:
                TimePickerView timePickerView = (TimePickerView)this.view;
                timePickerState = timePickerView.C;
                handled = false;
                // With no picker state the tap is reported as unhandled.
                if (timePickerState != null) {
                    handled = true;
                    timePickerState.inputMode = 1;
                    timePickerState.applyInputMode(timePickerState.activeView);
                    timePickerState.presenter.refresh();
                }
                return handled;
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        switch (kind) {
            case 0:
                // Returning true from onDown is what lets GestureDetector go on to report scrolls
                // and double taps for the crop view.
                return true;

            default:
                return super.onDown(event);
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (kind) {
            case 0:
                CropImageView cropImageView = (CropImageView)this.view;
                // The distances are previous minus current position, so negating them moves the
                // image with the finger; clampToBounds then pulls it back within its limits before
                // the redraw.
                cropImageView.imageMatrix.postTranslate(-f, -f2);
                cropImageView.clampToBounds(true);
                cropImageView.invalidate();
                return true;

            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }
}
