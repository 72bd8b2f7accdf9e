// Stand-in for Retrofit's OptionalConverterFactory.OptionalConverter (package-private).
package unnamed;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class ValueHolder implements Converter<ResponseBody, Optional<Object>> {
    private final Converter<ResponseBody, Object> delegate;

    ValueHolder(Converter<ResponseBody, Object> delegate, byte kind) {
        this.delegate = delegate;
    }

    @Override
    public Optional<Object> convert(ResponseBody value) throws IOException {
        return Optional.ofNullable(delegate.convert(value));
    }
}
