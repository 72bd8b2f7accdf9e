// Stand-in for the Facebook SDK's FacebookSdk settings (SDK not served, so never initialized here).
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

final class AppConfig2 {
    static String domain = "facebook.com";

    static Context getContext() {
        throw new UnsupportedOperationException();
    }

    static String getAppId() {
        throw new UnsupportedOperationException();
    }

    static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
