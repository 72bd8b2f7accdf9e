/*
 * Prepares paints, a path and color data for drawing shadows. The ambient and spot colors come
 * from opaque black (-16777216 is 0xFF000000) through ColorHelper.withAlpha with 68, 20 and 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * These static arrays are shared by every instance, so writing into them affects all painters.
     * Each color array matches its position array in length: three for ambient, four for spot.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final int ambientColor;
    public final Paint ambientPaint;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path shadowPath = new Path();
    public final int spotColor = ColorHelper.withAlpha(-16777216, 20);
    public final int spotColorEnd = ColorHelper.withAlpha(-16777216, 0);

    public ShadowPainter() {
        Paint paint = new Paint();
        this.clearPaint = paint;
        Paint paint2 = new Paint();
        this.ambientPaint = paint2;
        int color = ColorHelper.withAlpha(-16777216, 68);
        this.ambientColor = color;
        paint2.setColor(color);
        // A color of 0 is fully transparent.
        paint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. The edge paint is copied from this one, so it is also
        // dithered and filled.
        Paint paint3 = new Paint(4);
        this.cornerPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(paint3);
    }
}
