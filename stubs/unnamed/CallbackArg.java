// Stand-in for an androidx.activity internal holding the handler TaskRunnable 8 posts to.
package unnamed;

import android.os.Handler;

final class CallbackArg {
    Handler executor;
}
