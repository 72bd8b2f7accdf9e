// Stand-in for a firebase-encoders class the fallback encoder only loads.
package unnamed;

abstract class EncoderRegistry {
    static final ObjectEncoderCache sharedCache = new ObjectEncoderCache();
}
