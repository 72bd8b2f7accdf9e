package unnamed;

import android.view.ScaleGestureDetector;

/** Pinch zoom of the photo around the fingers, with elastic bounds; keeps the zoom bar in step. */
public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropImageView view;

    public CropScaleListener(CropImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float f = detector.getScaleFactor();
        view.imageMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
        view.clampToBounds(true);
        view.invalidate();
        view.notifyProgress();
        return true;
    }
}
