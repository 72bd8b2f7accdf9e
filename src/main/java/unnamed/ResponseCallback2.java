/*
 * One ApiCallback serves eight screens. kind picks the screen's branch in both onSuccess and
 * onError. target is the screen itself, or for kind 2 a ResponseCallback that wraps it, and
 * argument carries the per-request extra value. Every branch casts target and argument to the
 * types its caller passed, so a kind and its constructor arguments must match or a
 * ClassCastException follows. Several branches guard against late responses by checking that the
 * fragment is still added, or that the request's tab or query is still current.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AiReply;
import com.jallatec.smarthealthcare.data.model.DeviceSession;
import com.jallatec.smarthealthcare.data.model.DoseSummary;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.NotificationItem;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.SearchResult;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.health.DietPlannerActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Shared API callback; kind selects the caller:
// - ApiCallback<AiReply>     (class AiChatActivity)
// - ApiCallback<AiReply>     (class DietPlannerActivity)
// - ApiCallback<ListResult>  (class HealthTipsActivity)
// - ApiCallback<DoseSummary> (class HistoryFragment)
// - ApiCallback<SearchResult>(class InteractionCheckerActivity)
// - ApiCallback<Void>        (class NotificationsActivity)
// - ApiCallback<Reminder>    (class ReminderFragment)
// - ApiCallback<Void>        (class SettingsActivity)
public final class ResponseCallback2 extends ApiCallback {




    /**
     * Values 0 to 6 select a specific branch; any other value falls into the SettingsActivity
     * default branch in both callbacks.
     */
    public final byte kind;
    /**
     * Per kind: 0 the sent text, 1 the plan button, 2 a ListResult label, 3 the tab period, 4 the
     * search query, 5 a NotificationItem or null, 6 a Context, and the default an AlertDialog or
     * null.
     */
    public final Object argument;
    public final Object target;

    public ResponseCallback2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object body, String message) {
        switch (this.kind) {

// Saves the returned reminder locally and schedules it, then redraws the list from the store only
// if the fragment is still attached. A null body changes nothing.
case 6: {      // From class: ReminderFragment
            ReminderFragment fragment = (ReminderFragment) target;
            Reminder result = (Reminder) body;
            if (result != null) {
                ReminderStore.get((Context) argument).saveReminder(result);
                ReminderScheduler.scheduleReminder((Context) argument, result);
                if (fragment.isAdded()) {
                    fragment.showReminders(ReminderStore.get((Context) argument).getReminders());
                }
            }
        } return;

// sending is cleared even when the reply is null. roles and messages grow together, one entry
// each, which keeps the two lists index-aligned for the rollback in onError.
case 0: {      // From class: AiChatActivity
            AiReply result = (AiReply) body;
            AiChatActivity activity = (AiChatActivity) target;
            activity.sending = false;
            if (result != null && result.reply != null) {
                activity.roles.add("assistant");
                activity.messages.add(result.reply);
                activity.showRemaining(result.remaining);
                if (activity.voiceInput) {
                    activity.ttsSpeaker.speak(0, result.reply, PreferenceUtils.isEmptyKey());
                }
            }
            activity.scrollToBottom();
        } return;

// A null argument marks every notification read; otherwise only items whose id matches the
// argument's are marked. The whole list is redrawn afterwards.
case 5: {      // From class: NotificationsActivity
            Void ignored = (Void) body;
            NotificationsActivity activity = (NotificationsActivity) target;
            Iterator it = activity.notifications.iterator();
            while (it.hasNext()) {
                NotificationItem item = (NotificationItem) it.next();
                if (argument == null || item.id == ((NotificationItem) argument).id) {
                    item.isRead = true;
                }
            }
            activity.adapter.notifyDataSetChanged();
        } return;

case 3: {      // From class: HistoryFragment
            DoseSummary result = (DoseSummary) body;
            HistoryFragment fragment = (HistoryFragment) target;
            if (fragment.isAdded() && result != null) {
                int progressColor;
                // Drops responses for a period other than the selected tab's.
                // getSelectedTabPosition returns -1 when nothing is selected, and Math.max turns
                // that into index 0.
                if (((String) argument).equals(HistoryFragment.TAB_PERIODS[Math.max(0, fragment.binding.tabLayout.getSelectedTabPosition())])) {
                    fragment.binding.swipeRefresh.setRefreshing(false);
                    fragment.binding.summaryText.setText(String.format(Locale.getDefault(), "", new Object[]{Integer.valueOf(result.taken), Integer.valueOf(result.expected)}));
                    boolean hasExpected = result.expected > 0;
                    // Float division then rounding, e.g. taken 2 of expected 3 gives 66.67, which
                    // rounds to 67. Zero expected gives 0 instead of dividing by zero.
                    int pct = hasExpected ? Math.round(result.taken * 100.0f / result.expected) : 0;
                    fragment.binding.progressRing.setProgressCompat(pct, true);
                    // Colour bands are 80 and up success, 50 to 79 warning and below 50 danger,
                    // except that nothing expected counts as success. For example, 67 gives
                    // warning and 0 of 0 gives success.
                    if (pct < 80) {
                        if (result.expected == 0) {
                            progressColor = fragment.requireContext().getColor(R.color.success);
                        } else {
                            progressColor = fragment.requireContext().getColor(pct >= 50 ? R.color.warning : R.color.danger);
                        }
                    } else {
                        progressColor = fragment.requireContext().getColor(R.color.success);
                    }
                    fragment.binding.progressRing.setIndicatorColor(new int[]{progressColor});
                    // The status icon shows only when at least one dose was expected and all were
                    // taken.
                    fragment.binding.statusIcon.setVisibility((hasExpected && result.taken >= result.expected) ? View.VISIBLE : View.INVISIBLE);
                    fragment.binding.missedText.setText(String.format(Locale.getDefault(), "", new Object[]{Integer.valueOf(result.missed)}));
                    // Rows are rebuilt from scratch on every response, so the old rows are removed
                    // first or they would accumulate.
                    fragment.binding.slotContainer.removeAllViews();
                    fragment.binding.emptyView.setVisibility((result.slots == null || result.slots.isEmpty()) ? View.VISIBLE : View.GONE);
                    if (result.slots != null) {
                        Iterator slotIterator = result.slots.iterator();
                        while (slotIterator.hasNext()) {
                            DoseSummary.Slot slot = (DoseSummary.Slot) slotIterator.next();
                            ViewGroup container = fragment.binding.slotContainer;
                            LinearLayout row = new LinearLayout(fragment.requireContext());
                            row.setGravity(16);
                            row.setBackgroundResource(R.drawable.bg_row);
                            int pad = DimensUtils.dpToPx(fragment.requireContext(), 10);
                            row.setPadding(pad, pad, pad + 4, pad);
                            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
                            rowLp.topMargin = DimensUtils.dpToPx(fragment.requireContext(), 8);
                            row.setLayoutParams(rowLp);
                            ImageView slotIcon = new ImageView(fragment.requireContext());
                            slotIcon.setBackgroundResource(R.drawable.bg_icon_square);
                            slotIcon.setImageResource(DateFormatter.iconFor(slot.slot));
                            slotIcon.setImageTintList(ColorStateList.valueOf(fragment.requireContext().getColor(R.color.white)));
                            int iconPad = DimensUtils.dpToPx(fragment.requireContext(), 7);
                            slotIcon.setPadding(iconPad, iconPad, iconPad, iconPad);
                            row.addView(slotIcon, new LinearLayout.LayoutParams(DimensUtils.dpToPx(fragment.requireContext(), 34), DimensUtils.dpToPx(fragment.requireContext(), 34)));
                            TextView slotLabel = new TextView(fragment.requireContext());
                            slotLabel.setTextAppearance(R.style.SmartHealth_Text_Body);
                            slotLabel.setText(DateFormatter.labelFor(fragment.requireContext(), slot.slot));
                            // Zero width with weight 1 lets the label take the remaining row
                            // width, pushing the count and the status icon to the end.
                            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(0, -2, 1.0f);
                            labelLp.setMarginStart(DimensUtils.dpToPx(fragment.requireContext(), 12));
                            row.addView(slotLabel, labelLp);
                            TextView countText = new TextView(fragment.requireContext());
                            countText.setTextAppearance(R.style.SmartHealth_Text_Body);
                            countText.setText(String.format(Locale.getDefault(), "", new Object[]{Integer.valueOf(slot.taken), Integer.valueOf(slot.expected)}));
                            row.addView(countText);
                            // A slot with nothing expected is never complete.
                            boolean complete = slot.expected > 0 && slot.taken >= slot.expected;
                            ImageView statusImg = new ImageView(fragment.requireContext());
                            // Icon and tint follow the same precedence: complete gives check and
                            // success, otherwise any missed dose gives close and danger, otherwise
                            // clock and the secondary text colour.
                            statusImg.setImageResource(complete ? R.drawable.ic_check : slot.missed > 0 ? R.drawable.ic_close : R.drawable.ic_clock);
                            statusImg.setImageTintList(ColorStateList.valueOf(fragment.requireContext().getColor(complete ? R.color.success : slot.missed > 0 ? R.color.danger : R.color.text_secondary)));
                            LinearLayout.LayoutParams statusLp = new LinearLayout.LayoutParams(DimensUtils.dpToPx(fragment.requireContext(), 20), DimensUtils.dpToPx(fragment.requireContext(), 20));
                            statusLp.setMarginStart(DimensUtils.dpToPx(fragment.requireContext(), 12));
                            row.addView(statusImg, statusLp);
                            container.addView(row);
                        }
                    }
                }
            }
        } return;

case 4: {      // From class: InteractionCheckerActivity
            SearchResult result = (SearchResult) body;
            String query = (String) argument;
            InteractionCheckerActivity activity = (InteractionCheckerActivity) target;
            // Results are applied only if the query still equals the trimmed search box text, so
            // slower responses for earlier input are discarded.
            if (query.equals(activity.binding.searchInput.getText().toString().trim())) {
                activity.binding.resultsContainer.removeAllViews();
                List<Medicine> results;
                // A null body or a null item list is treated as an empty result, which produces
                // the no-results row below.
                if (result == null || (results = result.items) == null) {
                    results = new ArrayList<>();
                }
                // At most six rows are shown: 10 matches give rows for items 0 to 5, while 2
                // matches give both.
                for (Medicine match : results.subList(0, Math.min(6, results.size()))) {
                    String subtitle = PreferenceUtils.selectValue(match.genericName, match.genericNameBn);
                    String title = InteractionCheckerActivity.displayName(match);
                    // Fall back to the dosage form when no generic name is available
                    if (TextUtils.isEmpty(subtitle)) {
                        subtitle = match.dosageForm;
                    }
                    View row = activity.createItemView(title, subtitle);
                    row.setOnClickListener(new RoutedClickListener(activity, match, (byte) 11));
                    activity.binding.resultsContainer.addView(row);
                }
                if (results.isEmpty()) {
                    View emptyRow = activity.createItemView(activity.getString(R.string.search_no_results, query), null);
                    emptyRow.setClickable(false);
                    activity.binding.resultsContainer.addView(emptyRow);
                }
                activity.binding.resultsContainer.setVisibility(View.VISIBLE);
            }
        } return;

// The loading state and the plan button are reset before the body is checked, just as in onError,
// so the button is usable again whatever the outcome.
case 1: {      // From class: DietPlannerActivity
            AiReply result = (AiReply) body;
            DietPlannerActivity activity = (DietPlannerActivity) target;
            MaterialButton btnPlan = (MaterialButton) argument;
            activity.setLoading(false);
            btnPlan.setEnabled(true);
            btnPlan.setText(R.string.diet_make);
            if (result != null && result.reply != null) {
                activity.resultCard.setVisibility(View.VISIBLE);
                activity.resultText.setText(result.reply);
                // Posting defers the scroll to a later pass of the scroll view's message queue,
                // after the reply text has been set.
                activity.binding.scrollView.post(new DismissAction(this, (byte) 17));
            }
        } return;

// target here is a ResponseCallback, and its own target is the activity. The body, possibly null,
// goes to displayResults together with the label from argument.
case 2: {      // From class: HealthTipsActivity
            ListResult result = (ListResult) body;
            HealthTipsActivity tipsActivity = (HealthTipsActivity) ((ResponseCallback) target).target;
            ListResult sheetLabel = (ListResult) argument;
            ListResult latest = result;
            tipsActivity.displayResults(sheetLabel, latest);
        } return;

// A null dialog is tolerated. After success the device sessions are fetched again; the new call is
// recorded in activeRequests before it is enqueued, and its result goes to SettingsCallback kind
// 0.
default: {      // From class: SettingsActivity
            Void ignored = (Void) body;
            AlertDialog dialog = (AlertDialog) argument;
            if (dialog != null) {
                dialog.dismiss();
            }
            SettingsActivity activity = (SettingsActivity) target;
            // Reload the device sessions list
            ApiCall<ApiResponse<ListResult<DeviceSession>>> sessionsCall = NetworkConfig.clientA.getSessions();
            activity.activeRequests.add(sessionsCall);
            sessionsCall.enqueue(new SettingsCallback(activity, (byte) 0));
        } return;
        }
    }

    /**
     * Failure side of the same kind dispatch. message is passed to a toast, snackbar or showError
     * in every branch except kinds 2 and 4.
     */
    @Override
    public final void onError(String message, int httpStatus, ApiResponse errorBody) {
        switch (this.kind) {

case 5: {
            ((NotificationsActivity) target).showToast(message);
        } return;

// Removes the last entry of roles and of messages together, keeping the lists aligned. Both lists
// must be non-empty, or remove at index -1 throws IndexOutOfBoundsException.
case 0: {
            AiChatActivity activity = (AiChatActivity) target;
            activity.sending = false;
            activity.roles.remove(activity.roles.size() - 1);
            activity.messages.remove(activity.messages.size() - 1);
            // The text from argument is put back into the input field, with the cursor moved to
            // its end.
            activity.binding.inputField.setText((String) argument);
            activity.binding.inputField.setSelection(((String) argument).length());
            activity.showSnackbar(activity.binding.messageList, message);
            activity.scrollToBottom();
        } return;

// Failure only hides the results container; no message is shown.
case 4: {
            ((InteractionCheckerActivity) target).binding.resultsContainer.setVisibility(View.GONE);
        } return;

// Unlike onSuccess, there is no check against the selected tab here, so any failure stops the
// refresh indicator.
case 3: {
            HistoryFragment fragment = (HistoryFragment) target;
            if (fragment.isAdded()) {
                fragment.binding.swipeRefresh.setRefreshing(false);
                fragment.showError(message);
            }
        } return;

// showError runs before the isAdded check. The list is then redrawn from the local store, so
// previously saved reminders stay visible.
case 6: {
            ReminderFragment fragment = (ReminderFragment) target;
            fragment.showError(message);
            if (fragment.isAdded()) {
                fragment.showReminders(ReminderStore.get((Context) argument).getReminders());
            }
        } return;

// Same button and loading reset as the success branch, followed by a snackbar with the error.
case 1: {
            DietPlannerActivity activity = (DietPlannerActivity) target;
            MaterialButton btnPlan = (MaterialButton) argument;
            activity.setLoading(false);
            btnPlan.setEnabled(true);
            btnPlan.setText(R.string.diet_make);
            activity.showSnackbar(activity.binding.resultContainer, message);
        } return;

case 2: {
            HealthTipsActivity tipsActivity = (HealthTipsActivity) ((ResponseCallback) target).target;
            ListResult sheetLabel = (ListResult) argument;
            ListResult result = null;
            // Passes null as the result, where the success branch passes the body.
            tipsActivity.displayResults(sheetLabel, result);
        } return;

// Only a toast is shown; the dialog in argument is not dismissed here.
default: {
            ((SettingsActivity) target).showToast(message);
        } return;
        }
    }
}
