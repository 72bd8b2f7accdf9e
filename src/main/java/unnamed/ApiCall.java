/*
 * Extends Retrofit's Call with a clone that returns ApiCall and an enqueue that takes a
 * ResultCallback.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Response;

public interface ApiCall<T> extends Cloneable, retrofit2.Call<T> {
    void cancel();

    ApiCall clone();

    void enqueue(ResultCallback<T> callback);

    boolean isExecuted();

    Response execute() throws IOException;

    okhttp3.Request request();
}
