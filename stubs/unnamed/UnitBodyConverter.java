// Stand-in for Retrofit's BuiltInConverters.UnitResponseBodyConverter (package-private).
package unnamed;

import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Converter;

final class UnitBodyConverter implements Converter<ResponseBody, Unit> {
    static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

    @Override
    public Unit convert(ResponseBody value) {
        value.close();
        return Unit.INSTANCE;
    }
}
