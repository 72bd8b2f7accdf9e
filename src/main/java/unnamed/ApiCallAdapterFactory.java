package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ApiService return the app's ApiCall: each ApiCall wraps the Retrofit Call that the next adapter
 * (Retrofit's default, which delivers callbacks on the callback executor) makes.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) return null;
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type callType = TypeToken.getParameterized(Call.class, responseType).getType();
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Call<Object>> next =
                (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override public Type responseType() { return next.responseType(); }
            @Override public ApiCall<Object> adapt(Call<Object> call) { return new Wrapped<>(next.adapt(call)); }
        };
    }

    static final class Wrapped<T> implements ApiCall<T> {
        final Call<T> call;

        Wrapped(Call<T> call) { this.call = call; }

        @Override public void cancel() { call.cancel(); }
        @Override public boolean isCanceled() { return call.isCanceled(); }
        @Override public ApiCall<T> clone() { return new Wrapped<>(call.clone()); }
        @Override public void enqueue(ResultCallback<T> callback) { call.enqueue(callback); }
        @Override public void enqueue(Callback<T> callback) { call.enqueue(callback); }
        @Override public boolean isExecuted() { return call.isExecuted(); }
        @Override public Response<T> execute() throws IOException { return call.execute(); }
        @Override public Request request() { return call.request(); }
        @Override public Timeout timeout() { return call.timeout(); }
    }
}
