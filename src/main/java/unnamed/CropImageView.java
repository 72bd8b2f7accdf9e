/*
 * A view that shows a bitmap under a circular crop window, dims everything outside it, and renders
 * the window's square bounds into a 1024x1024 output bitmap. imageMatrix is the one piece of
 * shared state: the gesture listeners, clampToBounds, animateTo, fitToCrop and rotate all rewrite
 * it, and onDraw and cropBitmap paint through it. onSizeChanged sets cropRect, the overlay and the
 * initial fit, so bounds and scale limits are meaningful only after layout. Each touch is fed to a
 * scale detector and a gesture detector, and on release the matrix is clamped, restored and then
 * animated toward the clamped result.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.jallatec.smarthealthcare.PhotoCropActivity;

public final class CropImageView extends View {
    public Bitmap bitmap;

    public final Matrix imageMatrix;

    /**
     * Square bounding box of the crop circle in view coordinates; it stays empty until
     * onSizeChanged fills it.
     */
    public final RectF cropRect;

    public final Paint bitmapPaint;
    public final Paint shadePaint;
    public final Paint borderPaint;
    public final Paint gridPaint;

    /**
     * The full view rectangle with the crop circle cut out by the even-odd fill, set up in
     * onSizeChanged.
     */
    public final Path overlayPath;

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    /**
     * Scratch buffer that currentScale overwrites on every call.
     */
    public final float[] matrixValues;

    /**
     * When set, notifyProgress reads its target as a PhotoCropActivity to update that activity's
     * zoom bar.
     */
    public CallbackDispatcher zoomController;

    // State
    public float minScale;
    /**
     * fitToCrop recomputes all three limits: baseScale covers the crop, minScale fits the whole
     * image inside it, and maxScale is eight times baseScale.
     */
    public float baseScale;
    public float maxScale;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onDraw shows the thirds grid only
     * while it is set.
     */
    public boolean dragging;

    // Animates the image matrix toward a target state
    public ValueAnimator zoomAnimator;

    /* ── Ctor ───────────────────────────────────────────────────────────────── */

    public CropImageView(PhotoCropActivity activity, Bitmap bitmap) {
        super(activity);

        minScale = 1f;
        baseScale = 1f;
        maxScale = 8f;
        imageMatrix = new Matrix();
        cropRect = new RectF();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPath = new Path();
        matrixValues = new float[9];

        this.bitmap = bitmap;

        setLayerType(LAYER_TYPE_HARDWARE, null);

        // Alpha 0xB3 is 179/255, about 70% opacity, so the area outside the circle is dimmed
        // rather than hidden.
        shadePaint.setColor(0xB3000000);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(2.5f));

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(1f));
        gridPaint.setColor(0x66FFFFFF);
        // The dash pattern is 6dp drawn, then 5dp gap, starting at phase 0.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{dp(6f), dp(5f)}, 0));

        final CropScaleListener scaleListener = new CropScaleListener(this);
        scaleDetector = new ScaleGestureDetector(activity, scaleListener);
        gestureDetector = new GestureDetector(activity, new CropGestureListener(this, (byte) 0));
    }

    /**
     * Transition smoothly to the target matrix state.
     */
    public void animateTo(Matrix target) {
        // Cancelling first keeps two animators from writing into imageMatrix at the same time.
        if (zoomAnimator != null) zoomAnimator.cancel();

        final float[] start = new float[9];
        final float[] end = new float[9];
        final float[] mid = new float[9];
        imageMatrix.getValues(start);
        target.getValues(end);

        zoomAnimator = ValueAnimator.ofFloat(0f, 1f);
        zoomAnimator.setDuration(260);
        zoomAnimator.setInterpolator(new DecelerateInterpolator());
        zoomAnimator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            // Each of the nine entries is interpolated linearly. For a scale-and-translate matrix
            // this moves scale and offset together, so at t = 0.5 between scale 1 and scale 3 the
            // frame uses scale 2.
            for (int i = 0; i < 9; i++) mid[i] = start[i] + (end[i] - start[i]) * t;
            imageMatrix.setValues(mid);
            invalidate();
        });
        zoomAnimator.start();
    }


    /* ── Zoom math ──────────────────────────────────────────────────────────── */

    public void zoomAt(float targetScale, float cX, float cY) {
        Matrix m = new Matrix(imageMatrix);
        // The factor is relative to the current scale: at current 2 and target 3, f = 1.5, applied
        // around (cX, cY).
        float f = targetScale / currentScale();
        m.postScale(f, f, cX, cY);

        // Clamp instantly, read correction, animate to it.
        Matrix orig = new Matrix(imageMatrix);
        // The candidate is applied to imageMatrix only briefly, so that clampToBounds can correct
        // it. The original is then restored, so the animation starts from what is on screen.
        imageMatrix.set(m);
        clampToBounds(false);
        Matrix clamped = new Matrix(imageMatrix);
        imageMatrix.set(orig);
        animateTo(clamped);
    }

    public void clampToBounds(boolean allowOverscroll) {
        float s = currentScale();
        // Overscroll mode widens the limits by 15%. With minScale 0.5, scales down to 0.425 are
        // left alone.
        float lo = allowOverscroll ? minScale * 0.85f : minScale;
        float hi = allowOverscroll ? maxScale * 1.15f : maxScale;
        // An out-of-range scale is snapped to the nearer limit, scaling about the crop centre so
        // the crop keeps its focus point.
        if (s < lo || s > hi) {
            float target = (s < lo) ? lo : hi;
            float f = target / s;
            float cx = cropRect.centerX(), cy = cropRect.centerY();
            imageMatrix.postScale(f, f, cx, cy);
        }

        // These are the bitmap bounds mapped into view coordinates, compared below against
        // cropRect.
        RectF rb = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(rb);
        float dx = 0, dy = 0;
        // If the image is at least as wide as the crop, its edges must not move inside the crop.
        // For example, a left edge 10px right of the crop's left gives dx = -10. If the image is
        // narrower, it must instead stay within the crop. The same rules apply vertically below.
        if (rb.width() >= cropRect.width()) {
            if (rb.left > cropRect.left) dx = cropRect.left - rb.left;
            else if (rb.right < cropRect.right) dx = cropRect.right - rb.right;
        } else {
            if (rb.left < cropRect.left) dx = cropRect.left - rb.left;
            else if (rb.right > cropRect.right) dx = cropRect.right - rb.right;
        }
        if (rb.height() >= cropRect.height()) {
            if (rb.top > cropRect.top) dy = cropRect.top - rb.top;
            else if (rb.bottom < cropRect.bottom) dy = cropRect.bottom - rb.bottom;
        } else {
            if (rb.top < cropRect.top) dy = cropRect.top - rb.top;
            else if (rb.bottom > cropRect.bottom) dy = cropRect.bottom - rb.bottom;
        }
        // In overscroll mode only 60% of the correction is applied, so a dx of -10 becomes -6 and
        // the image lags behind its bound.
        if (allowOverscroll) {
            dx *= 0.6f;
            dy *= 0.6f;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    /**
     * The scale is mapped logarithmically. With minScale 0.5, maxScale 8 and current scale 2,
     * log(4)/log(16) = 0.5, so the bar is set to 500.
     */
    public void notifyProgress() {
        if (zoomController != null) {
            float progress;
            // Equal limits would make the denominator log(1) = 0, so progress is fixed at 0
            // instead.
            if (maxScale <= minScale) {
                progress = 0f;
            } else {
                progress = (float) (Math.log(currentScale() / minScale)
                        / Math.log(maxScale / minScale));
            }
            // Clamped because an overscrolled scale can fall outside the limits and give a value
            // below 0 or above 1.
            progress = Math.max(0f, Math.min(1f, progress));
            PhotoCropActivity activity = (PhotoCropActivity) zoomController.target;
            ProgressBar bar = activity.zoomBar;
            if (bar != null) {
                // Mark the change as programmatic while the bar is updated
                activity.updatingZoomBar = true;
                bar.setProgress(Math.round(progress * 1000f));
                activity.updatingZoomBar = false;
            }
        }
    }

    /**
     * Only the crop square is kept. A scale of 1024/width maps the crop width onto the output, and
     * translating by -left, -top puts the crop's top-left corner at the origin. For a 600px crop
     * the scale is about 1.707. The white fill shows wherever the image does not reach, and the
     * output is not clipped to the circle.
     */
    public Bitmap cropBitmap() {
        Bitmap result = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        RectF rect = cropRect;
        float scale = 1024f / rect.width();
        canvas.scale(scale, scale);
        canvas.translate(-rect.left, -rect.top);
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        return result;
    }

    /**
     * Cover and fit use the larger and smaller ratios. A 2000x1000 bitmap in a 500px crop gives
     * base 0.5, min 0.25 and max 4. The translation centres the scaled bitmap on the crop. Only
     * the non-animated path calls notifyProgress.
     */
    public void fitToCrop(boolean animate) {
        // Returns early before layout, when cropRect is still empty and the ratios would be
        // meaningless.
        if (cropRect.isEmpty()) return;
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();

        baseScale = Math.max(cropRect.width() / bw, cropRect.height() / bh);
        minScale = Math.min(cropRect.width() / bw, cropRect.height() / bh);
        maxScale = baseScale * 8f;

        Matrix dst = new Matrix();
        dst.setScale(baseScale, baseScale);
        dst.postTranslate(
                cropRect.centerX() - bw * baseScale / 2f,
                cropRect.centerY() - bh * baseScale / 2f);

        if (animate) {
            animateTo(dst);
        } else {
            imageMatrix.set(dst);
            invalidate();
            notifyProgress();
        }
    }

    /* ── Rotation ───────────────────────────────────────────────────────────── */

    public void rotate(int degrees) {
        android.graphics.Matrix rm = new android.graphics.Matrix();
        rm.postRotate(degrees);
        Bitmap rotated;
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), rm, true);
            // The old bitmap is recycled only when a different object came back, so a returned
            // source is not freed.
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        } catch (OutOfMemoryError ignored) {
            // On out-of-memory the old bitmap and the current matrix are kept unchanged.
            return;
        }
        // Refit after rotating, because the width and height may have swapped.
        fitToCrop(false);

        // Kick by rotating the View slightly, then animate back.
        setRotation(-degrees * 0.25f);
        // This animates the view's own rotation property back to zero, separately from
        // imageMatrix. A 90-degree turn starts the view at -22.5 degrees.
        animate().rotation(0f).setDuration(220)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    /* ── Utility ────────────────────────────────────────────────────────────── */

    public float currentScale() {
        // The scale is the length of the first column, so it stays correct under rotation. Scale 2
        // rotated 90 degrees has MSCALE_X 0 and MSKEW_Y 2, and hypot gives 2.
        imageMatrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X],
                matrixValues[Matrix.MSKEW_Y]);
    }

    /* ── Drawing ────────────────────────────────────────────────────────────── */

    @Override
    public final void onDraw(Canvas canvas) {
        // Paint the crop circle white beneath the bitmap.
        canvas.save();
        // The circle is rebuilt on each draw. The white disc under the bitmap matches the white
        // background that cropBitmap uses where the image does not reach.
        android.graphics.Path circle = new android.graphics.Path();
        circle.addCircle(cropRect.centerX(), cropRect.centerY(),
                cropRect.width() / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawColor(Color.WHITE);
        canvas.restore();

        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        // The even-odd overlay dims only outside the circle, after the bitmap, so the dimming lies
        // on top of it.
        canvas.drawPath(overlayPath, shadePaint);

        if (dragging) {
            float thirdW = cropRect.width() / 3f;
            float thirdH = cropRect.height() / 3f;
            canvas.save();
            canvas.clipPath(circle);
            // Two lines in each direction split the crop box into thirds, and the circle clip
            // keeps them inside the window.
            for (int i = 1; i <= 2; i++) {
                float vx = cropRect.left + thirdW * i;
                canvas.drawLine(vx, cropRect.top, vx, cropRect.bottom, gridPaint);
                float vy = cropRect.top + thirdH * i;
                canvas.drawLine(cropRect.left, vy, cropRect.right, vy, gridPaint);
            }
            canvas.restore();
        }

        // The border is drawn last so it sits above both the image and the shade.
        canvas.drawCircle(cropRect.centerX(), cropRect.centerY(),
                cropRect.width() / 2f, borderPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Crop circle diameter = min(w,h) - 40dp
        float size = Math.min(w, h) - dp(40);
        // The crop is a centred square. At 1080x1920 and density 3, size is 960, left is 60 and
        // top is 480.
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        cropRect.set(left, top, (w + size) / 2f, (h + size) / 2f);

        overlayPath.reset();
        // Even-odd fill turns the inner circle into a hole in the full-view rectangle.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(0, 0, w, h, Path.Direction.CW);
        overlayPath.addCircle(cropRect.centerX(), cropRect.centerY(),
                size / 2f, Path.Direction.CW);

        int[] colors = new int[]{0xFF67E8F9, 0xFFA78BFA, 0xFF4ADE80};
        // The gradient runs diagonally across the crop's bounding box, with colours clamped beyond
        // its corners.
        Shader shader = new LinearGradient(
                cropRect.left, cropRect.top,
                cropRect.right, cropRect.bottom,
                colors, null, Shader.TileMode.CLAMP);
        borderPaint.setShader(shader);

        // Every size change refits the image, which resets any zoom and pan.
        fitToCrop(false);
    }

    /* ── Touch ──────────────────────────────────────────────────────────────── */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch stops a running snap-back, so the finger takes over from the current frame.
        if (zoomAnimator != null && event.getActionMasked() == MotionEvent.ACTION_DOWN)
            zoomAnimator.cancel();

        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps parent containers from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Read elastic overshoot, animate back to clamped bounds.
                Matrix orig = new Matrix(imageMatrix);
                clampToBounds(false);
                Matrix clamped = new Matrix(imageMatrix);
                imageMatrix.set(orig);
                animateTo(clamped);
                break;
        }
        // Every event is consumed, so the view keeps receiving the gesture after ACTION_DOWN.
        return true;
    }

    public float dp(float dp) {
        // Converts using the display density, so 40dp at density 3 is 120px.
        return dp * getResources().getDisplayMetrics().density;
    }
}
