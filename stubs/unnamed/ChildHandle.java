// Stand-in for kotlinx.coroutines' ChildHandle.
package unnamed;

interface ChildHandle {
    boolean isDisposed(Throwable cause);
}
