/*
 * One callback class serves a profile screen in several roles, chosen by the kind byte. As a
 * picker result with kind 0, it forwards a chosen Uri to the fragment's uriLauncher. With any
 * other kind, it starts a background upload of the Uri. The upload reports back through a new
 * instance used as a UserCallback, whose onResult shows the updated user or an error. As a refresh
 * listener, it asks the fragment to reload.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.User;

import java.util.concurrent.ExecutorService;

public final class PhotoUploadListener implements ActivityResultCallback, UserCallback, SwipeRefreshLayout.OnRefreshListener {
    public final byte kind;
    public final ProfileFragment fragment;

    public PhotoUploadListener(ProfileFragment photoDialogFragment, byte b) {
        this.kind = b;
        this.fragment = photoDialogFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refresh();
    }

    @Override // unnamed.UserCallback
    public final void onResult(User user, String str) {
        ProfileFragment photoDialogFragment = this.fragment;
        // Results can arrive after the fragment has been detached. Skipping work then avoids
        // calling getString, which needs an attached context.
        if (photoDialogFragment.isAdded()) {
            if (user != null) {
                photoDialogFragment.showUser(user);
                photoDialogFragment.showMessage(photoDialogFragment.getString(R.string.photo_updated));
            } else {
                // A null error text falls back to the generic upload-failed message.
                if (str == null) {
                    str = photoDialogFragment.getString(R.string.photo_upload_failed);
                }
                photoDialogFragment.showMessage(str);
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                ProfileFragment photoDialogFragment = this.fragment;
                // A null Uri means nothing was picked, so the launcher is not started.
                if (uri != null) {
                    photoDialogFragment.uriLauncher.launch(uri);
                    break;
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                ProfileFragment photoDialogFragment2 = this.fragment;
                if (uri2 != null) {
                    // The uploading message is shown before the task is queued, so it appears even
                    // while the executor is busy.
                    photoDialogFragment2.showMessage(photoDialogFragment2.getString(R.string.photo_uploading));
                    Context context = photoDialogFragment2.requireContext();
                    // This new instance receives the upload result through onResult, which does
                    // not read kind.
                    PhotoUploadListener photoUploadListener = new PhotoUploadListener(photoDialogFragment2, (byte) 2);
                    ExecutorService executor = BackgroundExecutor.executor;
                    // The task gets the application context rather than the fragment's activity
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    BackgroundExecutor.executor.execute(new BackgroundTask(applicationContext, uri2, photoUploadListener, (byte) 0));
                    break;
                }
                break;
        }
    }
}
