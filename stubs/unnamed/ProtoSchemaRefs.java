// Stand-in for enum verifiers of protobuf-lite enums not in the copies.
package unnamed;

abstract class ProtoSchemaRefs {
    static final IntValidator fieldRef = IntValidator.UNKNOWN;
}
