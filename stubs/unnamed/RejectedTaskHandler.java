// Stand-in for androidx.loader's ModernAsyncTask thread factory.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class RejectedTaskHandler implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    RejectedTaskHandler(byte kind) {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ModernAsyncTask #" + count.getAndIncrement());
    }
}
