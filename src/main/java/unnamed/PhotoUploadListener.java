package unnamed;

import android.content.Context;
import android.net.Uri;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.User;

import java.util.concurrent.ExecutorService;

public final class PhotoUploadListener implements x3, UserCallback, xm1 {
    public final byte kind;
    public final PhotoDialogFragment fragment;

    public PhotoUploadListener(PhotoDialogFragment photoDialogFragment, byte b) {
        this.kind = b;
        this.fragment = photoDialogFragment;
    }

    @Override // unnamed.xm1
    public final void onCancelled() {
        this.fragment.d();
    }

    @Override // unnamed.UserCallback
    public final void onPhotoResult(User user, String str) {
        PhotoDialogFragment photoDialogFragment = this.fragment;
        if (photoDialogFragment.Z()) {
            if (user != null) {
                photoDialogFragment.showUser(user);
                photoDialogFragment.showMessage(photoDialogFragment.t(R.string.photo_updated));
            } else {
                if (str == null) {
                    str = photoDialogFragment.t(R.string.photo_upload_failed);
                }
                photoDialogFragment.showMessage(str);
            }
        }
    }

    @Override // unnamed.x3
    public final void onUriPicked(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                PhotoDialogFragment photoDialogFragment = this.fragment;
                if (uri != null) {
                    photoDialogFragment.uriLauncher.a(uri);
                    break;
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                PhotoDialogFragment photoDialogFragment2 = this.fragment;
                if (uri2 != null) {
                    photoDialogFragment2.showMessage(photoDialogFragment2.t(R.string.photo_uploading));
                    Context context = photoDialogFragment2.T();
                    PhotoUploadListener photoUploadListener = new PhotoUploadListener(photoDialogFragment2, (byte) 2);
                    ExecutorService executor = BackgroundExecutor.executor;
                    Context applicationContext = context.getApplicationContext();
                    BackgroundExecutor.executor.execute(new UploadTask(applicationContext, uri2, photoUploadListener, (byte) 0));
                    break;
                }
                break;
        }
    }
}
