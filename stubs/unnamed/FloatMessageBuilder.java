// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class FloatMessageBuilder extends GeneratedMessageBuilder {
    FloatMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
