package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.TokenData;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the session's access token (a request that names its own Authorization keeps
 * it). When the server answers 401 and a refresh token is kept, the tokens are renewed once through
 * refresh-token and the request is sent again with the new access token.
 */
public final class ApiInterceptor implements Interceptor {
    public ApiInterceptor(byte kind) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AppSession session = AppSession.instance;
        if (session == null || request.header("Authorization") != null) return chain.proceed(request);
        String token = session.accessToken();
        Response response = chain.proceed(withToken(request, token));
        String path = request.url().encodedPath();
        if (response.code() != 401 || path.endsWith("/refresh-token") || path.endsWith("/login")) {
            return response;
        }
        String renewed;
        try {
            renewed = refresh(session, token);
        } catch (IOException e) {
            response.close();
            throw e;
        }
        if (renewed == null) return response;
        response.close();
        return chain.proceed(withToken(request, renewed));
    }

    private static Request withToken(Request request, String token) {
        return token == null ? request : request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /** The new access token, or null when the refresh token is missing or refused. */
    private static String refresh(AppSession session, String failedToken) throws IOException {
        synchronized (AppSession.class) {
            String current = session.accessToken();
            if (current != null && !current.equals(failedToken)) return current; // renewed by another call
            String refreshToken;
            synchronized (session) {
                refreshToken = session.refreshToken;
            }
            if (refreshToken == null) return null;
            HashMap<String, Object> body = new HashMap<>();
            body.put("refresh_token", refreshToken);
            retrofit2.Response<ApiResponse<TokenData>> reply = NetworkConfig.clientA.refreshToken(body).execute();
            ApiResponse<TokenData> envelope = reply.body();
            if (!reply.isSuccessful() || envelope == null || envelope.data == null || envelope.data.tokens == null) {
                return null;
            }
            session.saveTokens(envelope.data.tokens);
            return envelope.data.tokens.accessToken;
        }
    }
}
