package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class JavaTypeAdapterFactory implements AdapterFactory {
    // Selects which kind of type this factory handles
    public final byte kind;

    public JavaTypeAdapterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final xs1 create(JsonContext jsonContext, et1 typeToken) {
        byte kind = this.kind;
        xs1 adapter = null;
        switch (kind) {
            case 0: {
                Type type = typeToken.b;
                boolean isGenericArray = type instanceof GenericArrayType;
                if (isGenericArray || (type instanceof Class && ((Class) type).isArray())) {
                    Type componentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
                    xs1 componentAdapter = jsonContext.getAdapter(new et1<>(componentType));
                    adapter = new ArrayElementAdapter(jsonContext, componentAdapter, TypeUtils.rawType(componentType));
                }
                return adapter;
            }
            case 1:
                return typeToken.a == Date.class ? new DateAdapter((byte) 2) : adapter;
            case 2:
                return typeToken.a == Object.class ? new ObjectAdapter(jsonContext) : adapter;
            case 3:
                return typeToken.a == java.sql.Date.class ? new DateAdapter((byte) 0) : adapter;
            case 4:
                return typeToken.a == Time.class ? new DateAdapter((byte) 1) : adapter;
            case 5:
                if (typeToken.a == Timestamp.class) {
                    xs1 dateAdapter = jsonContext.getAdapter(new et1<>(Date.class));
                    adapter = new TimestampAdapter(dateAdapter, (byte) 0);
                }
                return adapter;
            default: {
                Class rawType = typeToken.a;
                if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
                    Class enumType = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
                    adapter = new EnumAdapter(enumType);
                }
                return adapter;
            }
        }
    }
}
