// Stand-in for kotlinx.coroutines' updateUndispatchedCompletion; stand-in contexts carry no undispatched marker to record.
package unnamed;

final class ContinuationSupport {
    static void setupUndispatched(ContinuationFrame frame, CoroutineContextHolder context) {
    }
}
