// Stand-in for Glide's FirstFrameWaiter (package-private): unblocks hardware bitmaps after the activity's first draw.
package unnamed;

import android.app.Activity;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

final class z80 implements xb0 {
    @Override
    public void b(Activity activity) {
        activity.getWindow().getDecorView().post(() -> HardwareConfigState.getInstance().unblockHardwareBitmaps());
    }
}
