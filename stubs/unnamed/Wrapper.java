// Stand-in for Kotlin's AbstractCoroutineContextKey (a key derived from a base key).
package unnamed;

class Wrapper implements ContextSource {
    final ContextSource baseKey;

    Wrapper(ContextSource baseKey) { this.baseKey = baseKey; }
}
