// Stand-in for Retrofit's DefaultCallAdapterFactory (package-private; Retrofit adds its own).
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

final class ExecutorAdapterFactory extends CallAdapter.Factory {

    ExecutorAdapterFactory(Executor callbackExecutor) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        throw new UnsupportedOperationException();
    }
}
