// Stand-in for Play Core's completeUpdate remote tasks (Play Core not served).
package unnamed;

final class UpdateTaskRunnable implements Runnable {
    UpdateTaskRunnable(Object target, TaskCompletionSource source, TaskCompletionSource result, Object arg, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
