// Stand-in for protobuf-lite's Internal.EnumVerifier. UNKNOWN serves enums that are not in the copies.
package unnamed;

interface IntValidator {
    IntValidator UNKNOWN = value -> {
        throw new UnsupportedOperationException("enum not in this copy");
    };

    boolean accepts(int value);
}
