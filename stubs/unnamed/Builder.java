// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class Builder extends GeneratedMessageBuilder {
    Builder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
