// Stand-in for protobuf-lite's GeneratedMessageLite (alias).
package unnamed;

abstract class MessageBase extends GeneratedMessage<MessageBase> {
}
