// Stand-in for kotlinx.coroutines' resumeCancellableWith; without a dispatcher the continuation resumes in place.
package unnamed;

final class DispatchedResume {
    static void resumeCancellable(CoroutineOwner continuation, Object value) {
        continuation.resumeWith(value);
    }
}
