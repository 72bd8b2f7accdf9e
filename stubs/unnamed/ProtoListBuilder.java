// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoListBuilder extends GeneratedMessageBuilder {
    ProtoListBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
