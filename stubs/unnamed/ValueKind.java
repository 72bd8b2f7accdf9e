// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class ValueKind {
    static final IntValidator VERIFIER = IntValidator.UNKNOWN;
}
