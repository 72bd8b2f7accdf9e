/*
 * Holds the prefixed WorkManager log tag for the battery charge tracker.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryChargeTrackerConstants {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
}
