package unnamed;

import com.jallatec.smarthealthcare.data.model.User;

/** Outcome of a profile-photo upload: the updated user, or null with the error (null when the photo could not be read). */
public interface UserCallback {
    void onResult(User user, String error);
}
