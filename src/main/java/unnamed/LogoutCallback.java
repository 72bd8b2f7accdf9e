package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;

/** Ignores the reply of a fire-and-forget request (sign-out, search logging). */
public final class LogoutCallback extends ApiCallback {
    public LogoutCallback(byte kind) {
    }

    @Override
    public void onSuccess(Object data, String message) {
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
    }
}
