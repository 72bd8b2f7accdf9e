// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ProtoDefaultBuilder extends GeneratedMessageBuilder {
    ProtoDefaultBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
