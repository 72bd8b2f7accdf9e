// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class ProtoEnumVerifier {
    static final IntValidator INSTANCE = IntValidator.UNKNOWN;
}
