/*
 * Paints a radial-gradient shadow along an elliptical arc taken from the ArcShapePath. The arc's
 * bounds, start angle and sweep are read from the path; the gradient colors and stops are written
 * into arrays shared through ShadowPainter, and the paint and reusable path come from the
 * ShadowPainter passed to draw. Drawing happens under the given transform, with the canvas scaled
 * so a circular gradient follows the oval's height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowEdgeDrawer extends MatrixDrawable {
    public final ArcShapePath arcPath;

    public ShadowEdgeDrawer(ArcShapePath edgePath) {
        this.arcPath = edgePath;
    }

    @Override
    public final void draw(
            Matrix transform,
            ShadowPainter cornerRenderer,
            int shadowSize,
            Canvas canvas) {

        RectF SharedBounds = ArcShapePath.h;
        float edgeStart = this.arcPath.f;
        float edgeSweep = this.arcPath.g;
        RectF currentEdgeBounds =
                new RectF(
                        this.arcPath.b,
                        this.arcPath.c,
                        this.arcPath.d,
                        this.arcPath.e
                );
        Paint cornerPaint = cornerRenderer.cornerPaint;
        byte i = 0;
        // A negative sweep selects the reversed color order and skips both the wedge path and the
        // outward inset.
        if (edgeSweep < 0) { i = 1; }
        Path EDGE_PATH = cornerRenderer.shadowPath;
        int[] colorarray = ShadowPainter.spotColors;
        if (i != 0) {
            colorarray[0] = Color.TRANSPARENT;
            colorarray[1] = cornerRenderer.spotColorEnd;
            colorarray[2] = cornerRenderer.spotColor;
            colorarray[3] = cornerRenderer.ambientColor;
        } else {
            // The shared path is rewound first so no earlier wedge remains; it then runs from the
            // oval's center along the arc and back.
            EDGE_PATH.rewind();
            EDGE_PATH.moveTo(currentEdgeBounds.centerX(), currentEdgeBounds.centerY());
            EDGE_PATH.arcTo(currentEdgeBounds, edgeStart, edgeSweep);
            EDGE_PATH.close();

            float offset = -shadowSize;
            // A negative inset grows the bounds by shadowSize on every side, so the gradient
            // reaches past the shape.
            currentEdgeBounds.inset(offset, offset);
            colorarray[0] = Color.TRANSPARENT;
            colorarray[1] = cornerRenderer.ambientColor;
            colorarray[2] = cornerRenderer.spotColor;
            colorarray[3] = cornerRenderer.spotColorEnd;
        }
        float radius = currentEdgeBounds.width() / 2;
        // Zero-width bounds would give a zero-radius gradient, so nothing is drawn.
        if (radius <= 0) { return; }

        // Stops make the gradient begin shadowSize in from the rim: radius 20 and shadowSize 5
        // give 0.75, and the next stop lands halfway to 1, at 0.875.
        float f2 = 1 - (shadowSize / radius);
        float[] positions = ShadowPainter.spotPositions;
        positions[1] = f2;
        float f3 = f2;
        f3 += (1 - f3) / 2;
        positions[2] = f3;
        cornerPaint.setShader(
                new RadialGradient(
                        currentEdgeBounds.centerX(),
                        currentEdgeBounds.centerY(),
                        radius,
                        colorarray,
                        positions,
                        Shader.TileMode.CLAMP
                )
        );
        canvas.save();
        canvas.concat(transform);
        canvas.scale(1, currentEdgeBounds.height() / currentEdgeBounds.width());
        if (i == 0) {
            canvas.clipPath(EDGE_PATH, Region.Op.DIFFERENCE);
            canvas.drawPath(EDGE_PATH, cornerRenderer.clearPaint);
        }
        canvas.drawArc(currentEdgeBounds, edgeStart, edgeSweep, true, cornerPaint);

        canvas.restore();
    }
}
