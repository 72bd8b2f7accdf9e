// Stand-in for an androidx.activity internal task posted by TaskRunnable 8 (not public in the served library).
package unnamed;

final class CallbackTask implements Runnable {
    CallbackTask(androidx.activity.a owner, CallbackArg arg) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
