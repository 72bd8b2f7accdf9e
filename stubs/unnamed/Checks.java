// Stand-in for inlined library argument checks (Play services Preconditions and the like).
package unnamed;

final class Checks {
    static void notNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    // A shaded firebase-encoders copy's field-property helpers (see ReflectionUtil).
    static java.util.HashMap annotate(Class type, Object value) { return ReflectionUtil.newPropertyMap(type, value); }

    static Object tagged(Object previous, int tag) { return ReflectionUtil.withIndex(previous, tag); }

    static java.util.Map seal(Object properties) { return ReflectionUtil.toUnmodifiable(properties); }

    static RuntimeException unexpected(Object value) { return ReflectionUtil.unsupported(value); }
}
