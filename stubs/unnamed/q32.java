// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class q32 extends GeneratedMessageBuilder {
    q32(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
