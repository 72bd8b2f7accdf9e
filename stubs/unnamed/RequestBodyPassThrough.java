// Stand-in for Retrofit's BuiltInConverters.RequestBodyConverter (package-private).
package unnamed;

import okhttp3.RequestBody;
import retrofit2.Converter;

final class RequestBodyPassThrough implements Converter<RequestBody, RequestBody> {
    static final RequestBodyPassThrough INSTANCE = new RequestBodyPassThrough();

    @Override
    public RequestBody convert(RequestBody value) {
        return value;
    }
}
