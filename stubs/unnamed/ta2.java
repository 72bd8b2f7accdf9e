// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ta2 extends GeneratedMessageBuilder {
    ta2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
