// Stand-in for Kotlin's intercepted(); stand-in contexts hold no interceptor, so a continuation is its own.
package unnamed;

final class Continuations {
    static CoroutineOwner intercepted(CoroutineOwner continuation) { return continuation; }
}
