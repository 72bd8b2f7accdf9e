/*
 * Lazily creates one process-wide ContextHolder, locking on the singleton so that concurrent first
 * calls share a single holder.
 */
package unnamed;

import android.content.Context;

public final class SharedContextHolder {

    public static final SharedContextHolder INSTANCE = new SharedContextHolder();

    public ContextHolder instance;

    public static ContextHolder getInstance(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                // Only the first call's context is kept, preferring its application context; later
                // callers get the same holder whatever context they pass.
                final Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                INSTANCE.instance = new ContextHolder();
                INSTANCE.instance.context = appContext;
            }
            return INSTANCE.instance;
        }
    }
}
