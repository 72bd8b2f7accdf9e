// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoConfigMessageBuilder extends GeneratedMessageBuilder {
    ProtoConfigMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
