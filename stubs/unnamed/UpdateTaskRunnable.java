// Stand-in for Play Core's completeUpdate remote tasks (Play Core not served): kind 2 runs the posted task on the
// connection's handler; kind 1 asks the stand-in store, which answers that no update is waiting.
package unnamed;

final class UpdateTaskRunnable implements Runnable {
    private final TaskCompletionSource result;
    private final Object arg;
    private final byte kind;

    UpdateTaskRunnable(Object target, TaskCompletionSource source, TaskCompletionSource result, Object arg, byte kind) {
        this.result = result;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) ((Runnable) arg).run();
        else result.setException(new UpdateInstallException(-7)); // InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT
    }
}
