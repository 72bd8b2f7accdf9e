// Stand-in for R8-outlined static helpers of the library copies: firebase-encoders field properties
// (the @Protobuf annotation type mapped to its value, tagged per field), encoder failures, string joins.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class ReflectionUtil {
    private ReflectionUtil() {
    }

    static HashMap newPropertyMap(Class type, Object value) {
        HashMap properties = new HashMap();
        properties.put(type, value);
        return properties;
    }

    /** The @Protobuf value of the next field: its tag. */
    static Object withIndex(Object previous, int tag) {
        return tag;
    }

    static Map toUnmodifiable(Object properties) {
        return Collections.unmodifiableMap(new HashMap((Map) properties));
    }

    static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder in this copy for " + value);
    }

    static Object wrap(Object p, int t) { return withIndex(p, t); }

    static HashMap wrap(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap bind(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap withClass(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap annotate(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap forClass(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap withProperty(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap chain(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap wrapMessageType(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap wrapFieldOption(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap describeOption(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap describe(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap attach(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap withAnnotation(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap withClassAlt(Class t, Object v) { return newPropertyMap(t, v); }

    static HashMap withFieldProperty(Class t, Object v) { return newPropertyMap(t, v); }

    static Object withTag(Object p, int t) { return withIndex(p, t); }

    static Object withLevel(Object p, int t) { return withIndex(p, t); }

    static Object tagged(Object p, int t) { return withIndex(p, t); }

    static Object nestMessageType(Object p, int t) { return withIndex(p, t); }

    static Object nestFieldOption(Object p, int t) { return withIndex(p, t); }

    static Object withOptionIndex(Object p, int t) { return withIndex(p, t); }

    static Object withIndexAlt(Object p, int t) { return withIndex(p, t); }

    static Map install(Object p) { return toUnmodifiable(p); }

    static Map register(Object p) { return toUnmodifiable(p); }

    static Map complete(Object p) { return toUnmodifiable(p); }

    static Map build(Object p) { return toUnmodifiable(p); }

    static Map finish(Object p) { return toUnmodifiable(p); }

    static Map seal(Object p) { return toUnmodifiable(p); }

    static Map retain(Object p) { return toUnmodifiable(p); }

    static Map validate(Object p) { return toUnmodifiable(p); }

    static Map verify(Object p) { return toUnmodifiable(p); }

    static Map freeze(Object p) { return toUnmodifiable(p); }

    static Map registerHandler(Object p) { return toUnmodifiable(p); }

    static RuntimeException wrap(Object v) { return unsupported(v); }

    static RuntimeException toException(Object v) { return unsupported(v); }

    static RuntimeException asThrowable(Object v) { return unsupported(v); }

    static RuntimeException toThrowable(Object v) { return unsupported(v); }

    static RuntimeException failure(Object v) { return unsupported(v); }

    static RuntimeException createException(Object v) { return unsupported(v); }

    static RuntimeException missingHandler(Object v) { return unsupported(v); }

    static RuntimeException error(Object v) { return unsupported(v); }

    static RuntimeException newException(Object v) { return unsupported(v); }

    static RuntimeException newFailure(Object v) { return unsupported(v); }

    static RuntimeException rethrow(Object v) { return unsupported(v); }

    static RuntimeException unexpected(Object v) { return unsupported(v); }

    static RuntimeException asException(Object v) { return unsupported(v); }

    static RuntimeException throwErrorAsException(Object v) { return unsupported(v); }

    static String joinInt(int value, String prefix) {
        return prefix + value;
    }

    static String joinInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    static String formatPair(int a, int b, String p, String s) { return joinInts(a, b, p, s); }

    static String concat(int value, String text) { return text + value; }

    /** ML Kit's background executor for the given priority. */
    static void execute(int priority, Runnable task) { android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(task); }
}
