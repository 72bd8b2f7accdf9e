// Stand-in for protobuf-lite's GeneratedMessageLite as 8 copies name it (ProtoMessage, which is a message here); hooks take a ProtoMessage as they declare.
package unnamed;

abstract class BaseProtoMessage extends GeneratedMessage<ProtoMessage> {
}
