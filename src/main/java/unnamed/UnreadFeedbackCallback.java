/*
 * API callback that shows the unread feedback count on the settings screen's badge; errors leave
 * the badge unchanged.
 */
package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.FeedbackModels;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

public final class UnreadFeedbackCallback extends ApiCallback {
    public final SettingsActivity activity;

    public UnreadFeedbackCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        FeedbackModels.Unread unread = (FeedbackModels.Unread) obj;
        // A null response counts as zero unread.
        int i = unread == null ? 0 : unread.unread;
        SettingsActivity settingsActivity = this.activity;
        // A positive count shows the formatted text and makes the badge visible. Zero or a
        // negative count clears the text and hides the badge with GONE.
        settingsActivity.binding.feedbackBadge.setText(i > 0 ? settingsActivity.getString(R.string.feedback_new, Integer.valueOf(i)) : null);
        settingsActivity.binding.feedbackBadge.setVisibility(i <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onError(String str, int i, ApiResponse apiResponse) {
    }
}
