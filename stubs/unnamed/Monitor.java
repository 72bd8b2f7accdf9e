// Stand-in for the lock object of a ThreadScopedDispatcher.
package unnamed;

final class Monitor {
}
