// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class MessageFactory extends GeneratedMessageBuilder {
    MessageFactory(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
