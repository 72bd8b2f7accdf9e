// Stand-in for the listener of a ThreadScopedDispatcher (origin unclear).
package unnamed;

class DispatcherListener {
}
