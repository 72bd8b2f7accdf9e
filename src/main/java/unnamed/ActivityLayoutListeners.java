/*
 * Attaches and detaches a GlobalLayoutTracker on an Activity's root view. One tracker is kept per
 * activity in the shared GlobalLayoutTracker.trackers map, keyed by the activity's hash code.
 * Registering creates the tracker on first use, then adds it once as a global layout listener.
 * Unregistering drops it from the map and from the view tree. CrashGuard wraps both paths: the
 * work is skipped when GlobalLayoutTracker.class or the tracker itself is in
 * CrashGuard.disabledClasses, and any Throwable goes to CrashGuard.handleError instead of escaping
 * to the caller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Set;

public abstract class ActivityLayoutListeners {
    public static void registerLayoutListener(Activity activity) {
        // The key is the hash code, not the Activity, so the map key holds no reference to the
        // activity; two activities with equal hash codes would share one tracker.
        int hashCode = activity.hashCode();
        HashMap allTrackers = GlobalLayoutTracker.trackers;
        boolean crashing = CrashGuard.disabledClasses.contains(GlobalLayoutTracker.class);
        HashMap trackers = null;
        if (!crashing) {
            try {
                trackers = GlobalLayoutTracker.trackers;
            } catch (Throwable e) {
                CrashGuard.handleError(e, GlobalLayoutTracker.class);
            }
        }
        // When the class is disabled, or reading the map failed, the method returns without
        // touching the map.
        if (trackers == null) return;
        Integer key = hashCode;
        Object tracker = trackers.get(key);
        // The first registration for this hash code builds the tracker, and later calls reuse it.
        if (tracker == null) {
            tracker = new GlobalLayoutTracker(activity);
            trackers.put(key, tracker);
        }
        GlobalLayoutTracker layoutTracker = (GlobalLayoutTracker) tracker;
        Set crashingObjects = CrashGuard.disabledClasses;
        if (!crashingObjects.contains(GlobalLayoutTracker.class)) {
            try {
                if (!crashingObjects.contains(layoutTracker)) {
                    try {
                        // getAndSet(true) lets only the first call attach the listener. The flag
                        // stays true even when the root view is null or its observer is no longer
                        // alive, so a later register call does not retry.
                        if (!layoutTracker.registered.getAndSet(true)) {
                            View view = ActivityViews.getRootView(layoutTracker.activityReference.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // Adding a listener to an observer that is no longer alive throws
                                // IllegalStateException, so liveness is checked first.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(layoutTracker);
                                    // refresh is called at once after attaching, rather than
                                    // waiting for the first layout callback.
                                    layoutTracker.refresh();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleError(e, layoutTracker);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleError(e, GlobalLayoutTracker.class);
            }
        }
    }

    public static void unregisterLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap allTrackers = GlobalLayoutTracker.trackers;
        boolean crashing = CrashGuard.disabledClasses.contains(GlobalLayoutTracker.class);
        HashMap trackers = null;
        if (!crashing) {
            try {
                trackers = GlobalLayoutTracker.trackers;
            } catch (Throwable e) {
                CrashGuard.handleError(e, GlobalLayoutTracker.class);
            }
        }
        if (trackers == null) return;
        // The tracker leaves the map before it is detached, so the next register call for this
        // activity builds a new one.
        GlobalLayoutTracker layoutTracker = (GlobalLayoutTracker) trackers.remove(Integer.valueOf(hashCode));
        if (layoutTracker != null) {
            Set crashingObjects = CrashGuard.disabledClasses;
            if (!crashingObjects.contains(GlobalLayoutTracker.class)) {
                try {
                    if (!crashingObjects.contains(layoutTracker)) {
                        try {
                            // getAndSet(false) detaches only a tracker marked as registered, so
                            // unregistering twice does nothing to the view tree.
                            if (layoutTracker.registered.getAndSet(false)) {
                                View view = ActivityViews.getRootView(layoutTracker.activityReference.get());
                                if (view != null) {
                                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(layoutTracker);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            CrashGuard.handleError(e, layoutTracker);
                        }
                    }
                } catch (Throwable e) {
                    CrashGuard.handleError(e, GlobalLayoutTracker.class);
                }
            }
        }
    }
}
