/*
 * Builds the shared Retrofit API client once, at class load: a Gson instance, an OkHttp client
 * with fixed timeouts, retry and an ApiInterceptor, and a Retrofit instance whose callbacks run on
 * a MainThreadExecutor. The static block assigns clientA, which callers read directly; clientB is
 * not assigned here. currentLanguage reads the app-level locale list, falling back to the device
 * default.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkConfig {
    /** The base URL is this system property when it is set (tests and the start command point it at the stand-in server). */
    public static final String BASE_URL_PROPERTY = "smarthealth.api.url";

    public static final Gson gson;
    public static ApiService clientA;
    public static ApiService clientB;

    static {
        // gson must be set before buildRetrofit runs, because that method rejects a null gson, and
        // static initialisers run in order from top to bottom.
        gson = new GsonBuilder().create();
        clientA = buildRetrofit(createHttpClient().build()).create(ApiService.class);
    }

    public static OkHttpClient.Builder createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Connections time out after 15 s, reads and writes after 20 s each.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);

        ApiInterceptor interceptor = new ApiInterceptor((byte) 1);
        builder.interceptors().add(interceptor);

        String apiHost = "";
        // Certificate pins are added only when apiHost is non-empty; each comma-separated entry is
        // trimmed and pinned to the base URL's host.
        if (!TextUtils.isEmpty(apiHost)) {
            HttpUrl baseUrl = HttpUrl.get("https://service.example/backend/api/");

            CertificatePinner.Builder pins = new CertificatePinner.Builder();

            String[] pinsArray = "".split(",");
            for (int i = 0, length = pinsArray.length; i < length; i++) {
                pins.add(baseUrl.host(), pinsArray[i].trim());
            }

            CertificatePinner certificatePinner = pins.build();

            builder.certificatePinner(certificatePinner);
        }

        return builder;
    }

    public static String currentLanguage() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        // Takes the first app-level locale when one is set, otherwise the device default, and
        // compares its language with a fixed code.
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        return locale != null && "".equals(locale.getLanguage())
                ? ""
                : "";
    }

    public static Retrofit buildRetrofit(okhttp3.Call.Factory callFactory) {
        // The system property overrides the built-in base URL; HttpUrl.get throws
        // IllegalArgumentException on a malformed value.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "https://service.example/backend/api/"));

        List<String> segments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last segment, so .../api/ ends in "" and passes, while
        // .../api ends in "api" and is rejected.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        Gson jsonContext = gson;
        if (jsonContext == null) {
            ErrorLogger.throwNullPointer("gson == null");
            return null;
        }

        // callFactory replaces Retrofit's default client so the caller's configured one is used,
        // and the Gson converter shares the static gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(callFactory)
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(jsonContext))
                .callbackExecutor(new MainThreadExecutor())
                .build();
    }
}
