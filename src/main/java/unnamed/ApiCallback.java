package unnamed;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.SmartHealthApp;
import com.jallatec.smarthealthcare.data.api.ApiResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for one API request: a reply with {@code success} goes to {@link #onSuccess} with its data and
 * message; anything else (an error status, success false, no connection) goes to {@link #onError} with the
 * server's message, the HTTP status (0 without a reply) and the parsed error envelope. A cancelled call
 * reports nothing.
 */
public abstract class ApiCallback<T> implements ResultCallback<ApiResponse<T>> {

    public abstract void onSuccess(T data, String message);

    public abstract void onError(String message, int code, ApiResponse body);

    @Override
    public final void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        if (call.isCanceled()) return;
        ApiResponse<T> body = response.body();
        if (response.isSuccessful() && body != null && body.success) {
            onSuccess(body.data, body.message);
            return;
        }
        ApiResponse<?> error = body;
        if (error == null && response.errorBody() != null) {
            try {
                error = NetworkConfig.gson.fromJson(response.errorBody().charStream(), ApiResponse.class);
            } catch (RuntimeException ignored) {
                // not an envelope
            }
        }
        String message = error == null ? null
                : error.message != null && !error.message.isEmpty() ? error.message : error.firstError();
        if (message == null) message = SmartHealthApp.instance.getString(R.string.error_generic);
        onError(message, response.code(), error);
    }

    @Override
    public final void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        if (call.isCanceled()) return;
        onError(SmartHealthApp.instance.getString(R.string.error_network), 0, null);
    }
}
