// Stand-in for a shaded firebase-encoders helper (R8 name); see ReflectionUtil.
package unnamed;

import java.util.HashMap;
import java.util.Map;

abstract class id0 {
    static HashMap s(Class type, Object value) { return ReflectionUtil.newPropertyMap(type, value); }

    static Object v(Object previous, int tag) { return ReflectionUtil.withIndex(previous, tag); }

    static Map x(Object properties) { return ReflectionUtil.toUnmodifiable(properties); }

    static RuntimeException m(Object value) { return ReflectionUtil.unsupported(value); }
}
