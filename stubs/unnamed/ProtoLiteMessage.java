// Stand-in for protobuf-lite's GeneratedMessageLite (alias).
package unnamed;

abstract class ProtoLiteMessage extends GeneratedMessage<ProtoLiteMessage> {
}
