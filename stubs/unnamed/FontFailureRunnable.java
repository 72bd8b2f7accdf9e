// Stand-in for the failure runnable androidx.core's ResourcesCompat.FontCallback posts (a lambda in the served library).
package unnamed;

final class FontFailureRunnable implements Runnable {
    private final FontRequestCallback callback;
    private final int reason;

    FontFailureRunnable(FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onRetrievalFailed(reason);
    }
}
