/*
 * Runnable that logs the context's package name through PackageEventLogger with the delay value,
 * unless CrashGuard lists that logger class as disabled. Any Throwable raised while logging is
 * passed to CrashGuard.handleError instead of propagating, and both modes do the same work.
 */
package unnamed;

import android.content.Context;

public final class StartupTask implements Runnable {
    public final byte mode;
    public final int delay;
    public final Context context;

    public StartupTask(int delay, Context context, byte mode) {
        this.mode = mode;
        this.delay = delay;
        this.context = context;
    }
    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Context context = this.context;
        int delay = this.delay;
        switch (mode) {
            case 0:
                // A disabled logger class is skipped entirely, without calling handleError.
                if (!CrashGuard.disabledClasses.contains(PackageEventLogger.class)) {
                    try {
                        // A zero delay makes throw null raise a NullPointerException. The catch
                        // below hands it to CrashGuard, so nothing is logged and nothing escapes
                        // run.
                        if (delay == 0) {
                            throw null;
                        }
                        PackageEventLogger.INSTANCE.log(delay, context.getPackageName());
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handleError(th, PackageEventLogger.class);
                        return;
                    }
                }
                return;
            // Same as mode 0, except control falls through to the final return instead of
            // returning inside the try.
            default:
                if (!CrashGuard.disabledClasses.contains(PackageEventLogger.class)) {
                    try {
                        if (delay == 0) {
                            throw null;
                        }
                        PackageEventLogger.INSTANCE.log(delay, context.getPackageName());
                    } catch (Throwable th2) {
                        CrashGuard.handleError(th2, PackageEventLogger.class);
                    }
                }
                return;
        }
    }
}
