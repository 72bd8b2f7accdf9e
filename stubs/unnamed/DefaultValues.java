// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class DefaultValues {
    static final IntValidator FIRST_VERIFIER = IntValidator.UNKNOWN, SECOND_VERIFIER = FIRST_VERIFIER,
            COUNT_VERIFIER = FIRST_VERIFIER, MODE_VERIFIER = FIRST_VERIFIER;
}
