// Stand-in for Retrofit's BuiltInConverters.VoidResponseBodyConverter (package-private).
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class VoidBodyConverter implements Converter<ResponseBody, Void> {
    static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

    @Override
    public Void convert(ResponseBody value) {
        value.close();
        return null;
    }
}
