// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory.
package unnamed;

final class DispatcherFactory {
}
