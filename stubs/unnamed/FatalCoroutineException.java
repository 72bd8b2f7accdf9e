// Stand-in for kotlinx.coroutines' CoroutinesInternalError.
package unnamed;

final class FatalCoroutineException extends Error {
    FatalCoroutineException(String message, Throwable cause) { super(message, cause); }
}
