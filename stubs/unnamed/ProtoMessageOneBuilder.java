// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoMessageOneBuilder extends GeneratedMessageBuilder {
    ProtoMessageOneBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
