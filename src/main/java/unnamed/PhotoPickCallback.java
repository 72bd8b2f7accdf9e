/*
 * Result callback for RegisterActivity image picks; a null Uri, as a cancelled pick returns, is
 * ignored in every mode.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.auth.RegisterActivity;

public final class PhotoPickCallback implements ActivityResultCallback {
    // 0 forwards the picked image, any other value shows it as the profile photo
    public final byte mode;
    public final RegisterActivity activity;

    public PhotoPickCallback(RegisterActivity registerActivity, byte mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        RegisterActivity registerActivity = this.activity;
        switch (mode) {
            case 0:
                if (uri != null) {
                    registerActivity.photoLauncher.launch(uri);
                }
                return;
            default:
                if (uri != null) {
                    // Stored on the activity, then padding and tint are cleared so the loaded
                    // photo fills the view uncoloured.
                    registerActivity.photoUri = uri;
                    registerActivity.binding.photoView.setPadding(0, 0, 0, 0);
                    registerActivity.binding.photoView.setImageTintList(null);
                    // Glide loads the image with a circle crop into photoView, and the label
                    // switches to the change-photo text.
                    Glide.with(registerActivity).load(uri).circleCrop().into(registerActivity.binding.photoView);
                    registerActivity.binding.photoLabel.setText(R.string.change_photo);
                }
                return;
        }
    }
}
