// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoMessageLiteBuilder extends GeneratedMessageBuilder {
    ProtoMessageLiteBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
