// Stand-in for Retrofit's package-private Utils (and Gson's raw-type helper).
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

final class TypeUtils {
    static final boolean hasKotlinUnit = hasClass("kotlin.Unit");

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static Class<?> getRawType(Type type) {
        return TypeToken.get(type).getRawType();
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation a : annotations) if (cls.isInstance(a)) return true;
        return false;
    }

    static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type t = type.getActualTypeArguments()[index];
        return t instanceof WildcardType ? ((WildcardType) t).getUpperBounds()[0] : t;
    }
}
