package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * Icon3dView's background: a rounded tile in the accent colour with a darker base edge under it, so the
 * tile looks raised. With {@code gradient} the face runs from a lighter to a darker accent, else it is flat.
 */
public class Icon3dBackgroundDrawable extends Drawable {

    private final int accent;
    private final float density;
    private final boolean gradient;
    private final Paint face = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint base = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public Icon3dBackgroundDrawable(int accent, float density, boolean gradient) {
        this.accent = accent;
        this.density = density;
        this.gradient = gradient;
        base.setColor(ColorUtils.blendARGB(accent, 0xFF000000, 0.45f));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (gradient) {
            face.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                    ColorUtils.blendARGB(accent, 0xFFFFFFFF, 0.25f),
                    ColorUtils.blendARGB(accent, 0xFF000000, 0.2f), Shader.TileMode.CLAMP));
        } else {
            face.setShader(null);
            face.setColor(accent);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = 12 * density;
        float depth = 3 * density;
        rect.set(b.left, b.top + depth, b.right, b.bottom);
        canvas.drawRoundRect(rect, radius, radius, base);
        rect.set(b.left, b.top, b.right, b.bottom - depth);
        canvas.drawRoundRect(rect, radius, radius, face);
    }

    @Override
    public void setAlpha(int alpha) {
        face.setAlpha(alpha);
        base.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        face.setColorFilter(filter);
        base.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
