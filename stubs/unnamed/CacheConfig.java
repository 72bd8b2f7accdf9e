// Stand-in for a cache configuration chosen by kind (origin unclear).
package unnamed;

final class CacheConfig {
    final byte kind;

    CacheConfig(byte kind) { this.kind = kind; }
}
