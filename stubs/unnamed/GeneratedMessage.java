// Stand-in for protobuf-lite's GeneratedMessageLite. The copies name its dynamicMethod in several ways; each name is a hook here.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class GeneratedMessage<M extends GeneratedMessage> {
    static final Map<Class<?>, GeneratedMessage> defaults = new ConcurrentHashMap<>();

    static void registerDefaultInstance(Class<?> type, GeneratedMessage instance) {
        defaults.put(type, instance);
    }

    static void registerDefault(Class<?> type, GeneratedMessage instance) {
        registerDefaultInstance(type, instance);
    }

    Object createBuilder() {
        return dynamicMethod(5, null);
    }

    Object dynamicMethod(int method, M other) { return null; }

    Object dispatch(int method, M other) { return null; }

    Object dispatchMethod(int method, M other) { return null; }

    Object handleMethod(int method, M other) { return null; }

    Object invokeMethod(int method, M other) { return null; }

    Object invokeOperation(int method, M other) { return null; }

    Object handleOperation(int method, M other) { return null; }
}
