// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class hc2 extends GeneratedMessageBuilder {
    hc2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
