// Stand-in for protobuf-lite's GeneratedMessageLite (alias).
package unnamed;

abstract class LiteMessage extends GeneratedMessage<LiteMessage> {
}
