// Stand-in for Retrofit's CompletableFutureCallAdapterFactory (package-private; Retrofit adds its own).
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

final class FutureAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        throw new UnsupportedOperationException();
    }
}
