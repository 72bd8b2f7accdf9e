// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.
package unnamed;

interface UncaughtHandlerCompat {
    void dispatchUncaught(Throwable exception);
}
