// Stand-in for a firebase-encoders class the fallback encoder only loads.
package unnamed;

final class ObjectEncoderCache {
}
