// Stand-in for Gson's internal $Gson$Types helpers.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

final class Types {
    static final Type[] EMPTY_TYPES = {};

    static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) throw new IllegalArgumentException();
    }

    static Type canonicalize(Type type) {
        return TypeToken.get(type).getType();
    }

    static boolean equalWildcards(WildcardType a, WildcardType b) {
        return Arrays.equals(a.getUpperBounds(), b.getUpperBounds()) && Arrays.equals(a.getLowerBounds(), b.getLowerBounds());
    }

    static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
