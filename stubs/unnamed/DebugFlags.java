// Stand-in for Fragment's FragmentManagerImpl (package-private) and its logging switch; it holds no pending work.
package unnamed;

import androidx.fragment.app.FragmentManager;

public class DebugFlags {
    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    public void flush() {
    }
}
