// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

class GeneratedMessageBuilder {
    GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
    }
}
