/*
 * Contract for a two-way converter: decode reads a value from a source, given a continuation, and
 * encode maps one object to another.
 */
package unnamed;

public interface Codec {
    Object decode(DecodeSource decodeSource, ResumeContinuation resumeContinuation);

    Object encode(Object obj);
}
