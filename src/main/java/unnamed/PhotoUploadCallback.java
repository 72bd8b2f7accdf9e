package unnamed;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.AuthData;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.auth.RegisterActivity;

/** After sign-up with a photo: the sign-in is finished whatever the upload's outcome; a failure is told. */
public final class PhotoUploadCallback implements UserCallback {
    public final ResponseCallback request;
    public final AuthData data;

    public PhotoUploadCallback(ResponseCallback request, AuthData data, byte kind) {
        this.request = request;
        this.data = data;
    }

    @Override
    public void onResult(User user, String error) {
        RegisterActivity activity = (RegisterActivity) request.target;
        if (user != null) data.user = user;
        else activity.showToast(error != null ? error : activity.getString(R.string.photo_upload_failed));
        AuthFlow.finishSignIn(activity, data);
    }
}
