// Stand-in for Glide's DoNothingFirstFrameWaiter (package-private).
package unnamed;

import android.app.Activity;

final class ol0 implements xb0 {
    @Override
    public void b(Activity activity) {
    }
}
