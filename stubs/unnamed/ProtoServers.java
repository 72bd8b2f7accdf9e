// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class ProtoServers {
    static final IntValidator verifier = IntValidator.UNKNOWN;
}
