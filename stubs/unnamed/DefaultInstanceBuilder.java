// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class DefaultInstanceBuilder extends GeneratedMessageBuilder {
    DefaultInstanceBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
