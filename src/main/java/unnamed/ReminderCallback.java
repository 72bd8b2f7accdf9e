package unnamed;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ProfileData;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.data.model.UserResult;

/** Profile tab replies: kind 0 the profile (GET profile), kind 1 the user after remove-avatar. */
public final class ReminderCallback extends ApiCallback {
    public final ProfileFragment fragment;
    public final byte kind;

    public ReminderCallback(ProfileFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, String message) {
        ProfileData profile = kind == 0 ? (ProfileData) data : null;
        User user = kind == 0 ? (profile == null ? null : profile.user) : data == null ? null : ((UserResult) data).user;
        if (user != null) AppSession.instance.saveUser(user);
        if (!fragment.isAdded()) return;
        fragment.swipe.setRefreshing(false);
        if (user != null) fragment.showUser(user);
        if (kind == 0) fragment.showStats(profile == null ? null : profile.stats);
        else fragment.showMessage(fragment.getString(R.string.photo_removed));
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        if (!fragment.isAdded()) return;
        fragment.swipe.setRefreshing(false);
        fragment.showMessage(message);
    }
}
