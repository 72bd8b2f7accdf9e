/*
 * postFailure posts a FontFailureRunnable carrying this callback and the reason to a main-looper
 * Handler, so it runs on the main thread; onRetrievalFailed does nothing unless overridden.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontRequestCallback
{
    public void postFailure(final int reason)
    {
        new Handler(Looper.getMainLooper()).post(new FontFailureRunnable(this, reason));
    }

    public abstract void onFontRetrieved(Typeface typeface);

    public void onRetrievalFailed(int reason)
    {
    }
}
