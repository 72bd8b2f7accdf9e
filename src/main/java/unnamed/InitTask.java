/*
 * Startup runnable whose behaviour depends on mode. Mode 1 loads EmojiCompat inside a trace
 * section, and unknown modes do nothing.
 */
package unnamed;

import android.os.Trace;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class InitTask implements Runnable {
    public static final InitTask INSTANCE = new InitTask((byte) 0);
    public final byte mode;

    public InitTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Only reads the receiver's static field.
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                try {
                    int level = android.os.Build.VERSION.SDK_INT;
                    // endSection runs in finally so the trace section is closed even if loading
                    // throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when EmojiCompat has not been configured.
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                return;
        }
    }
}
