package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.jallatec.smarthealthcare.R;

/** A small chart of a metric: bars (daily totals) or a line through the readings, oldest first. */
public final class MetricChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double[] values = new double[0];
    private boolean bars;

    public MetricChartView(Context context) {
        super(context);
        paint.setColor(context.getColor(R.color.neon_blue));
        paint.setStrokeWidth(DimensUtils.dpToPx(context, 2));
    }

    public final void setValues(double[] values, boolean bars) {
        this.values = values;
        this.bars = bars;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = values.length;
        if (n == 0) return;
        double min = bars ? 0 : Double.MAX_VALUE, max = 0;
        for (double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // A flat series still gets some height.
        double range = max - min == 0 ? Math.max(1, max) : max - min;
        float w = getWidth(), h = getHeight() - paint.getStrokeWidth(), step = w / n;
        float prevX = 0, prevY = 0;
        for (int i = 0; i < n; i++) {
            float x = step * i + step / 2;
            float y = (float) (h - (values[i] - min) / range * h * 0.9) + paint.getStrokeWidth() / 2;
            if (bars) {
                canvas.drawRect(x - step * 0.35f, y, x + step * 0.35f, getHeight(), paint);
            } else {
                if (i > 0) canvas.drawLine(prevX, prevY, x, y, paint);
                canvas.drawCircle(x, y, paint.getStrokeWidth() * 1.5f, paint);
            }
            prevX = x;
            prevY = y;
        }
    }
}
