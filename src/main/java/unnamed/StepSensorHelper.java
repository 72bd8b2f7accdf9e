package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.time.LocalDate;

/**
 * Today's steps from the phone's step counter. The sensor counts since boot, so the count at the
 * first reading of a day is kept as that day's baseline (prefs shc_steps) and today = count - baseline.
 */
public final class StepSensorHelper implements SensorEventListener {
    public final Context context;
    public final RangeChangeListener listener;
    public final SensorManager sensorManager;
    public final Sensor stepSensor;

    public StepSensorHelper(Context context, RangeChangeListener listener) {
        this.context = context;
        this.listener = listener;
        sensorManager = context.getSystemService(SensorManager.class);
        stepSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    }

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getTodaySteps(Context context) {
        SharedPreferences p = context.getSharedPreferences("shc_steps", Context.MODE_PRIVATE);
        return p.getLong("day", 0) == LocalDate.now().toEpochDay() ? p.getInt("today", 0) : 0;
    }

    /** Listens while permitted; callers unregister in onPause. */
    public final void start() {
        if (stepSensor != null && checkPermission(context)) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long total = (long) event.values[0];
        long day = LocalDate.now().toEpochDay();
        SharedPreferences p = context.getSharedPreferences("shc_steps", Context.MODE_PRIVATE);
        int today = getTodaySteps(context);
        long base = p.getLong("day", 0) == day ? p.getLong("base", total) : total;
        // After a reboot the counter restarts below the baseline: carry today's steps on.
        if (total < base) base = total - today;
        today = (int) (total - base);
        p.edit().putLong("day", day).putLong("base", base).putInt("today", today).apply();
        listener.onRangeChanged(today);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
