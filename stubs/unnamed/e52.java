// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class e52 extends GeneratedMessageBuilder {
    e52(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
