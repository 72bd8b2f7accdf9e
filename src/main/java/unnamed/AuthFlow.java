package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.jallatec.smarthealthcare.data.model.AuthData;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

/** Ends a sign-in or sign-up: keeps the session and opens the main screen in a new task. */
public final class AuthFlow {
    public static void finishSignIn(Activity activity, AuthData data) {
        AppSession.instance.saveTokens(data.tokens);
        AppSession.instance.saveUser(data.user);
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
