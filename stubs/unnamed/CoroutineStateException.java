// Stand-in for the exception kotlinx.coroutines code throws on an invalid coroutine state or mode.
package unnamed;

class CoroutineStateException extends RuntimeException {
}
