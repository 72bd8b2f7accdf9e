/*
 * Retrofit converter factory whose mode byte picks one of two behaviours. In mode 0 it supplies
 * converters for raw body types and returns null for every other type, so Retrofit moves on to the
 * next factory. Any other mode adds no request converters of its own. For responses it handles
 * only Optional, by wrapping the converter that the next factory supplies for the inner type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class CustomTypeAdapterFactory extends Converter.Factory {
    public final byte mode;

    public CustomTypeAdapterFactory(byte b) {
        super();
        this.mode = b;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Non-zero modes defer to the base class for request bodies instead of matching anything
        // here.
        if (this.mode != 0) {
            return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
        // Any RequestBody subtype is matched by its raw type and handed to the pass-through
        // converter.
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBodyPassThrough.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit activityBinding) {
        switch (this.mode) {
            case 0:
                if (type == ResponseBody.class) {
                    // A ResponseBody return type gets the streaming converter only when its
                    // annotations include @Streaming; otherwise it gets the buffering one.
                    if (TypeUtils.isAnnotationPresent(annotationArr, Streaming.class)) {
                        return StreamingBodyConverter.INSTANCE;
                    }
                    return BufferingBodyConverter.INSTANCE;
                }
                if (type == Void.class) {
                    return VoidBodyConverter.INSTANCE;
                }
                // Unit is matched only when TypeUtils reports that Kotlin's Unit is available; the
                // short-circuit keeps Unit.class from being evaluated otherwise.
                if (TypeUtils.hasKotlinUnit && type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
                return null;
            default:
                if (TypeUtils.getRawType(type) == Optional.class) {
                    // For Optional<T>, Retrofit is asked for the next factory's converter of T,
                    // skipping this one. For example, Optional<User> delegates to the User
                    // converter. The cast assumes Optional is declared with its type argument.
                    Converter converter = activityBinding.nextResponseBodyConverter(this, TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
                    return new ValueHolder(converter, (byte) 15);
                }
                return null;
        }
    }
}
