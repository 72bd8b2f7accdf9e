// Stand-in for Glide's ResourceTranscoderRegistry.Entry (private there).
package unnamed;

final class TypePair {
    Class fromClass, toClass;
}
