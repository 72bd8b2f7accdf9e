/*
 * Logs fragment reuse as a StrictMode violation and walks a fragment's chain of parents, returning
 * FragmentState.DEFAULT every time.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentState DEFAULT_STATE = FragmentState.DEFAULT;

    /**
     * Climbs through getParentFragment until it reaches null. The manager fetched for each added
     * fragment is discarded.
     */
    public static FragmentState detachAll(BaseFragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = (BaseFragment) fragment.getParentFragment();
        }
        return DEFAULT_STATE;
    }

    public static void logStrictViolation(SourcedRuntimeException exception) {
        // Level 3 equals Log.DEBUG, the level of the Log.d call below.
        if (DebugFlags.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + exception.tag.getClass().getName(), exception);
        }
    }

    public static final void reportFragmentReuse(BaseFragment fragment, String previousFragmentId) {
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // anything is logged.
        fragment.getClass();
        previousFragmentId.getClass();
        logStrictViolation(new ReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        detachAll(fragment).getClass();
    }
}
