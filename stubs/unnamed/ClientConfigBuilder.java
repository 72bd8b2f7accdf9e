// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class ClientConfigBuilder extends GeneratedMessageBuilder {
    ClientConfigBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
