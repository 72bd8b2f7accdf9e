/*
 * Corner size given as a fraction of a rectangle's shorter side; instances compare and hash by
 * that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements ss
{
    public final float percent;

    public RelativeCornerSize(float percent)
    {
        this.percent = percent;
    }

    @Override
    public final float a(RectF rectF)
    {
        // Example: a 200 by 100 rectangle with percent 0.5 gives min(200,100) * 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * percent;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize))
        {
            return false;
        }
        RelativeCornerSize relativeCornerSize = (RelativeCornerSize)obj;
        // Exact float comparison, so a NaN percent is equal only to the same object, through the
        // identity check above.
        return percent == relativeCornerSize.percent;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Float.valueOf(percent)});
    }
}
