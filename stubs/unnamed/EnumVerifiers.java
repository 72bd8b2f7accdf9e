// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class EnumVerifiers {
    static final IntValidator VERIFIER = IntValidator.UNKNOWN, VALUE_VERIFIER = IntValidator.UNKNOWN;
}
