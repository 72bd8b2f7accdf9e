/*
 * Draws eleven rounded bars side by side, each filling the middle 45% of its slot and centred
 * vertically, coloured by a vertical gradient set in onSizeChanged. An infinite linear animator
 * sweeps phase from 0 to 2π every 1100 ms and redraws only while playing is set. setPlaying and
 * the attach and detach callbacks start and cancel the animator.
 */
package com.jallatec.smarthealthcare.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jallatec.smarthealthcare.R;

import androidx.core.content.ContextCompat;

/**
 * Equalizer-style bars with a neon gradient. The bars wave continuously while
 * "playing" and stay low and dimmed when idle.
 */
public class WaveBarsView extends View {

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public final ValueAnimator phaseAnimator =
            ValueAnimator.ofFloat(0f, (float) (Math.PI * 2));

    private static final int BARS = 11;
    public boolean playing;
    public float phase;
    public static final int DEFAULT_PHASE = 0;

    @Override
    public final void onDraw(Canvas canvas) {
        final float w = getWidth(), h = getHeight();
        // Example: a view 220 px wide gives slots of 20 px and bars 9 px wide.
        float barWidth = 0.45f * (w / BARS);
        float gap = w / BARS;
        float midY = h / 2f;

        for (int i = 0; i < BARS; i++) {
            // Wysokość bazowa: najwyższe słupki na środku
            float baseline = (float) Math.sin(Math.PI * (i + 0.5f) / BARS) * 0.65f + 0.35f;
            // Each bar is shifted 0.7 rad along the sine, so the peaks travel across the bars.
            // Playing bars move between 35% and 100% of their envelope, and idle bars stay at 30%.
            float amplitude = playing
                    ? baseline * (0.35f + 0.65f * Math.abs((float) Math.sin(phase + i * 0.7f)))
                    : baseline * 0.3f;

            // The height never drops below the bar width, so with a corner radius of half the
            // width the lowest bars are drawn as circles.
            float barHeight = Math.max(barWidth, amplitude * h);
            float cx = i * gap + gap / 2;
            barRect.set(cx - barWidth / 2f, midY - barHeight / 2f,
                    cx + barWidth / 2f, midY + barHeight / 2f);
            int alpha = playing ? 255 : 150;
            barPaint.setAlpha(alpha);
            canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);
        }
    }

    public WaveBarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        phaseAnimator.setDuration(1100);
        phaseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        phaseAnimator.setInterpolator(new LinearInterpolator());
        phaseAnimator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            if (playing) invalidate();
        });
    }

    @Override
    public final void onSizeChanged(int w, int h, int outw, int outh) {
        // Pionowy neonowy gradient na całą wysokość widoku
        Shader shader = new LinearGradient(0, 0, 0, h,
                new int[]{ContextCompat.getColor(getContext(), R.color.neon_light),
                        ContextCompat.getColor(getContext(), R.color.neon_blue),
                        ContextCompat.getColor(getContext(), R.color.neon_light)},
                null, Shader.TileMode.CLAMP);
        barPaint.setShader(shader);
    }

    @Override
    public final void onDetachedFromWindow() {
        phaseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the wave if playing was set while the view was detached.
        if (playing && !phaseAnimator.isStarted()) phaseAnimator.start();
    }

    /** Włącza lub wyłącza animację słupków.
     * @param on gdy true — słupki falują; gdy false — zostają nisko i przygaszone. */
    public void setPlaying(boolean on) {
        this.playing = on;
        if (on && !phaseAnimator.isStarted()) phaseAnimator.start();
        if (!on) {
            phaseAnimator.cancel();
            // Once the animator is stopped it no longer redraws, so the idle shape is requested
            // here once.
            invalidate();
        }
    }
}
