package com.jallatec.smarthealthcare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.jallatec.smarthealthcare.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The screen shell's heartbeat loader, inflated from activity_container under the app theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartbeatViewTest {

    private HeartbeatView loader;
    private View root;

    private int tracePixels() {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(loader.getWidth(), loader.getHeight(), Bitmap.Config.ARGB_8888);
        loader.draw(new Canvas(bitmap));
        int trace = loader.getContext().getColor(R.color.neon_light);
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == trace) count++;
            }
        }
        return count;
    }

    @Test
    public void loaderDrawsTheEcgLineAndItsRunningTrace() {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SmartHealth);
        root = LayoutInflater.from(ctx).inflate(R.layout.activity_container, null, false);
        loader = root.findViewById(R.id.progress);
        loader.setVisibility(View.VISIBLE);
        loader.setBeatMillis(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        int running = tracePixels();
        assertTrue("a running loader shows its bright trace", running > 20);
        assertEquals(false, loader.highBpm);

        loader.setRunning(false);
        assertEquals("a stopped loader shows only the dim line", 0, tracePixels());
    }
}
