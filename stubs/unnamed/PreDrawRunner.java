// Stand-in for androidx.core's OneShotPreDrawListener under the copy's name.
package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

final class PreDrawRunner {
    static void add(View view, Runnable runnable) {
        OneShotPreDrawListener.add(view, runnable);
    }
}
