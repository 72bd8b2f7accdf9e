// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ConstantMessageBuilder extends GeneratedMessageBuilder {
    ConstantMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
