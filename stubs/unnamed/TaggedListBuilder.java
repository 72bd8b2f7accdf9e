// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class TaggedListBuilder extends GeneratedMessageBuilder {
    TaggedListBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
