// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class CoordinatesBuilder extends GeneratedMessageBuilder {
    CoordinatesBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
