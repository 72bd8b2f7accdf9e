// Stand-in for Retrofit's BuiltInConverters.StreamingResponseBodyConverter (package-private).
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class StreamingBodyConverter implements Converter<ResponseBody, ResponseBody> {
    static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) {
        return value;
    }
}
