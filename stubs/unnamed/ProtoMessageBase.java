// Stand-in for protobuf-lite's GeneratedMessageLite (alias).
package unnamed;

abstract class ProtoMessageBase extends GeneratedMessage<ProtoMessageBase> {
}
