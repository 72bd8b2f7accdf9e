/*
 * Gson adapter factory whose kind picks one family of types to serve: arrays, dates, plain Object,
 * SQL date and time types or enums. Following Gson's contract, create returns null for any other
 * type so Gson moves on to the next factory.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class JavaTypeAdapterFactory implements TypeAdapterFactory {
    // Selects which kind of type this factory handles
    public final byte kind;

    public JavaTypeAdapterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TypeAdapter create(Gson jsonContext, TypeToken typeToken) {
        byte kind = this.kind;
        TypeAdapter adapter = null;
        switch (kind) {
            case 0: {
                Type type = typeToken.getType();
                boolean isGenericArray = type instanceof GenericArrayType;
                // Covers Class arrays such as String[] (component String) and generic ones such as
                // List<String>[] (component List<String>, raw type List).
                if (isGenericArray || (type instanceof Class && ((Class) type).isArray())) {
                    Type componentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
                    TypeAdapter componentAdapter = jsonContext.getAdapter(TypeToken.get(componentType));
                    adapter = new ArrayElementAdapter(jsonContext, componentAdapter, TypeUtils.getRawType(componentType));
                }
                return adapter;
            }
            case 1:
                // Kinds 1 to 5 match the raw type exactly, so kind 1 does not pick up
                // java.sql.Date, Time or Timestamp although they extend Date.
                return typeToken.getRawType() == Date.class ? new DateAdapter((byte) 2) : adapter;
            case 2:
                return typeToken.getRawType() == Object.class ? new ObjectAdapter(jsonContext) : adapter;
            case 3:
                return typeToken.getRawType() == java.sql.Date.class ? new DateAdapter((byte) 0) : adapter;
            case 4:
                return typeToken.getRawType() == Time.class ? new DateAdapter((byte) 1) : adapter;
            case 5:
                if (typeToken.getRawType() == Timestamp.class) {
                    // Timestamp reuses whatever adapter Gson has for Date.
                    TypeAdapter dateAdapter = jsonContext.getAdapter(Date.class);
                    adapter = new TimestampAdapter(dateAdapter, (byte) 0);
                }
                return adapter;
            default: {
                Class rawType = typeToken.getRawType();
                // Enum itself is excluded; a constant with its own body is an anonymous subclass
                // whose isEnum is false, so its superclass gives the enum type.
                if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
                    Class enumType = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
                    adapter = new EnumAdapter(enumType);
                }
                return adapter;
            }
        }
    }
}
