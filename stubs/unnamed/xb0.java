// Stand-in for Glide's FrameWaiter (package-private).
package unnamed;

import android.app.Activity;

interface xb0 {
    void b(Activity activity);
}
