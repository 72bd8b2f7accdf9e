// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoDefaultInstance extends GeneratedMessageBuilder {
    ProtoDefaultInstance(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
