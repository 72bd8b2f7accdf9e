// Stand-in for protobuf-lite's GeneratedMessageLite (R8 name).
package unnamed;

abstract class nj2 extends GeneratedMessage<nj2> {
    static void d(Class<?> type, nj2 instance) {
        registerDefaultInstance(type, instance);
    }

    Object i(int method, nj2 other) { return null; }

    Object k() {
        return i(5, null);
    }
}
