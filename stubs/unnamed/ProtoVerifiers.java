// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class ProtoVerifiers {
    static final IntValidator COUNT_VERIFIER = IntValidator.UNKNOWN;
}
