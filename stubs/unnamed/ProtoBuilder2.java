// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoBuilder2 extends GeneratedMessageBuilder {
    ProtoBuilder2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
