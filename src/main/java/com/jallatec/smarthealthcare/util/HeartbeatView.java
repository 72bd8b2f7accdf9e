/*
 * Draws a looping ECG trace. onSizeChanged builds a fixed polyline of heartbeats sized to the view
 * and gives it to the PathMeasure. onDraw paints that line, then cuts a moving piece out of it by
 * elapsed time and paints the piece twice, a wide glow under a thin trace. updateStyle runs before
 * the path is built because the glow width it sets also sets the path's side margins. Each draw
 * asks for the next frame, so the animation continues until running is false or the path is empty.
 */
package com.jallatec.smarthealthcare.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.jallatec.smarthealthcare.R;

/**
 * Neonowy wykres EKG: statyczna linia z biegnącym po niej świecącym fragmentem,
 * a w wysokim widoku dodatkowo z kropką na czele fragmentu.
 */
public class HeartbeatView extends View {

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path ecgPath = new Path();
    public final Path segmentPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();

    /** Bufor na pozycję (x, y) z getPosTan — bez alokacji obiektów w onDraw. */
    public final float[] positionBuffer = new float[2];

    public long beatMillis = 1400;
    public boolean running = true;
    /** Czy widok jest wysoki (co najmniej 60dp) — wtedy linie są grubsze i rysowana jest kropka. */
    public boolean highBpm;

    private static final Paint.Style F = Paint.Style.FILL;


    /** Dobiera grubość i kolory linii do wysokości widoku w pikselach. */
    public final void updateStyle(int bpm) {
        Resources res = getResources();
        float density = res.getDisplayMetrics().density;
        Context ctx = getContext();
        // The argument is compared as pixels against 60dp: at density 3 a height of 180 or more
        // picks the thick style with the dot, and 179 or less picks the thin one.
        this.highBpm = bpm >= 60f * density;

        linePaint.setStrokeWidth(this.highBpm ? 3f * density : 1.5f * density);
        linePaint.setColor(ctx.getColor(this.highBpm ? R.color.neon_blue : R.color.glass_stroke));

        tracePaint.setStrokeWidth(this.highBpm ? 5f * density : 2.5f * density);
        tracePaint.setColor(ctx.getColor(this.highBpm ? R.color.white : R.color.neon_light));
        glowPaint.setStrokeWidth(this.highBpm ? 18f * density : 7f * density);
        glowPaint.setColor(ctx.getColor(this.highBpm ? R.color.wave_mid : R.color.neon_glow));
        dotPaint.setColor(ctx.getColor(R.color.white));
    }

    public HeartbeatView(Context context) {
        this(context, null);
    }

    public HeartbeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{linePaint, tracePaint, glowPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        dotPaint.setStyle(F);
        updateStyle(0);
    }

    public void setBeatMillis(long ms) {
        // The 300 ms floor limits how fast the sweep can run and keeps the modulo divisor in
        // onDraw above zero.
        this.beatMillis = Math.max(300, ms);
        invalidate();
    }

    public void setRunning(boolean on) {
        this.running = on;
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Styl zależy od wysokości widoku, więc jest przeliczany przy każdej zmianie rozmiaru
        updateStyle(h);

        ecgPath.reset();
        if (w <= 0 || h <= 0) return;

        float density = getResources().getDisplayMetrics().density;
        // Half the glow stroke is left free at each side and at the peaks, so the widest stroke is
        // not clipped at the view edges.
        float glowHalf = glowPaint.getStrokeWidth() / 2f;
        float baseline = h / 2f;

        // Amplituda załamka R: połowa wysokości minus margines na poświatę
        float amplitude = Math.max(4f * density, baseline - glowHalf);

        // Docelowa szerokość jednego uderzenia
        float beatWidth = Math.max(120f * density, h * 1.7f);

        // Beats are counted by rounding, then their width is stretched to fill exactly. For
        // example, w 1080, h 150 and density 3 give the thin style, glowHalf 10.5 and a target of
        // max(360, 255) = 360; that makes 3 beats, each (1080 - 21) / 3 = 353 wide.
        int beatCount = Math.max(1, Math.round(w / beatWidth));
        beatWidth = (w - 2f * glowHalf) / beatCount;

        ecgPath.moveTo(glowHalf, baseline);
        for (int beat = 0; beat < beatCount; beat++) {
            float x = glowHalf + beat * beatWidth;
            // linia izoelektryczna przed załamkiem P
            ecgPath.lineTo(x + beatWidth * 0.28f, baseline);
            // załamek P
            ecgPath.lineTo(x + beatWidth * 0.34f, baseline - amplitude * 0.18f);
            ecgPath.lineTo(x + beatWidth * 0.40f, baseline);
            // zespół QRS
            ecgPath.lineTo(x + beatWidth * 0.44f, baseline + amplitude * 0.22f);
            ecgPath.lineTo(x + beatWidth * 0.50f, baseline - amplitude);
            ecgPath.lineTo(x + beatWidth * 0.56f, baseline + amplitude * 0.55f);
            ecgPath.lineTo(x + beatWidth * 0.61f, baseline);
            // załamek T
            ecgPath.lineTo(x + beatWidth * 0.70f, baseline - amplitude * 0.28f);
            ecgPath.lineTo(x + beatWidth * 0.78f, baseline);
            // linia do końca uderzenia
            ecgPath.lineTo(x + beatWidth, baseline);
        }

        pathMeasure.setPath(ecgPath, false);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(ecgPath, linePaint);

        float total = pathMeasure.getLength();
        // Returning here skips postInvalidateOnAnimation, so the frames stop until another
        // invalidate, such as from setRunning.
        if (!running || total <= 0f) return;

        long now = SystemClock.uptimeMillis();
        float fraction = ((float) (now % beatMillis)) / beatMillis;

        // Czoło fragmentu przebiega do 130% długości ścieżki, a sam fragment ma 30% długości
        float segmentLen = total * 0.3f;
        // Example: fraction 0.5 puts the head at 0.65 of the length and the tail at 0.35. Past a
        // fraction of about 0.77 the head is clamped at the end and the piece shrinks, until at
        // fraction 1 the tail reaches the end, so the piece runs off before the next sweep starts
        // from 0.
        float traceStart =
                Math.max(0f, fraction * 1.3f * total - segmentLen);
        float traceEnd = Math.min(total, fraction * 1.3f * total);

        segmentPath.reset();
        if (pathMeasure.getSegment(traceStart, traceEnd, segmentPath, true)) {
            canvas.drawPath(segmentPath, glowPaint);
            canvas.drawPath(segmentPath, tracePaint);
        }
        // The dot sits on the head only while the head is still on the path.
        if (highBpm && fraction * 1.3f * total <= total
                && pathMeasure.getPosTan(fraction * 1.3f * total, positionBuffer, null)) {
            float dot = tracePaint.getStrokeWidth() * 1.1f;
            canvas.drawCircle(positionBuffer[0], positionBuffer[1], dot, dotPaint);
        }

        // Requesting the next frame here keeps the animation going without a timer.
        postInvalidateOnAnimation();
    }
}
