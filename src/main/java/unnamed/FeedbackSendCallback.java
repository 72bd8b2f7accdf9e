/*
 * Finishes a feedback send on the activity: both outcomes clear the sending flag, remove the
 * message given at construction and report the result through onSendFinished, true on success and
 * false on error. On success the returned item is added when both the body and the item are
 * non-null. On error the empty-list text is reset, the typed text goes back into the input with
 * the cursor at its end, and the error is shown.
 */
package unnamed;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.FeedbackModels;
import com.jallatec.smarthealthcare.ui.feedback.FeedbackActivity;

public final class FeedbackSendCallback extends ApiCallback {
    public final FeedbackActivity activity;
    public final FeedbackModels.Message message;
    public final String text;

    public FeedbackSendCallback(FeedbackActivity activity, FeedbackModels.Message message, String text) {
        this.activity = activity;
        this.message = message;
        this.text = text;
    }

    @Override
    public void onSuccess(Object body, String message) {
        FeedbackModels.Sent sent = (FeedbackModels.Sent) body;
        activity.sending = false;
        activity.messages.remove(this.message);
        FeedbackModels.Message item = sent == null ? null : sent.item;
        if (item != null) activity.addMessage(item);
        activity.onSendFinished(true);
    }

    @Override
    public void onError(String error, int code, ApiResponse raw) {
        activity.sending = false;
        activity.messages.remove(message);
        activity.onSendFinished(false);
        activity.setEmptyText(activity.getString(R.string.feedback_empty));
        activity.binding.messageInput.setText(text);
        activity.binding.messageInput.setSelection(text.length());
        activity.showError(error);
    }
}
