package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Pans the photo under the crop circle; a double tap zooms in at the tap, or back out to the fitted scale. */
public final class CropGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CropImageView view;

    public CropGestureListener(CropImageView view, byte kind) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (view.scaleDetector.isInProgress()) return false;
        view.imageMatrix.postTranslate(-distanceX, -distanceY);
        view.clampToBounds(true);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float base = view.baseScale;
        view.zoomAt(view.currentScale() < base * 2f ? base * 3f : base, e.getX(), e.getY());
        return true;
    }
}
