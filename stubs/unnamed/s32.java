// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class s32 extends GeneratedMessageBuilder {
    s32(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
