// Stand-in for Retrofit's BuiltInConverters.BufferingResponseBodyConverter (package-private).
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

final class BufferingBodyConverter implements Converter<ResponseBody, ResponseBody> {
    static final BufferingBodyConverter INSTANCE = new BufferingBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
        try {
            Buffer buffer = new Buffer();
            value.source().readAll(buffer);
            return ResponseBody.create(value.contentType(), value.contentLength(), buffer);
        } finally {
            value.close();
        }
    }
}
