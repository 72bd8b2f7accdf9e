// Stand-in for kotlinx.coroutines' CompletedWithCancellation state.
package unnamed;

final class CancelledState {
}
