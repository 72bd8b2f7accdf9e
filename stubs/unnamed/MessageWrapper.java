// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class MessageWrapper extends GeneratedMessageBuilder {
    MessageWrapper(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
