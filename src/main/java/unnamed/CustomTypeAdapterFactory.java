package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class CustomTypeAdapterFactory extends BodyConverterFactory {
    public final byte mode;

    public CustomTypeAdapterFactory(byte b) {
        super();
        this.mode = b;
    }

    @Override
    public BodyConverter requestBodyConverter(Type type) {
        if (this.mode != 0) {
            return super.requestBodyConverter(type);
        }
        if (TextRequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBodyPassThrough.INSTANCE;
        }
        return null;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotationArr, ActivityBinding activityBinding) {
        switch (this.mode) {
            case 0:
                if (type == ResponseContent.class) {
                    if (TypeUtils.isAnnotationPresent(annotationArr, StreamingBody.class)) {
                        return StreamingBodyConverter.INSTANCE;
                    }
                    return BufferingBodyConverter.INSTANCE;
                }
                if (type == Void.class) {
                    return VoidBodyConverter.INSTANCE;
                }
                if (TypeUtils.hasKotlinUnit && type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
                return null;
            default:
                if (TypeUtils.getRawType(type) == Optional.class) {
                    BodyConverter converter = activityBinding.nextResponseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
                    return new ValueHolder(converter, (byte) 15);
                }
                return null;
        }
    }
}
