// Stand-in for protobuf-lite's GeneratedMessageLite (alias).
package unnamed;

abstract class LiteMessageBase extends GeneratedMessage<LiteMessageBase> {
    static void register(Class<?> type, LiteMessageBase instance) {
        registerDefaultInstance(type, instance);
    }
}
