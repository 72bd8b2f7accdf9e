/*
 * Routes the result of one network request to the screen or listener that made it, picking the
 * update by the kind byte given at construction. The base callback calls onSuccess with the
 * unwrapped payload or onError with a message, status code and raw body, and both methods switch
 * on the same kind values. Each branch casts target and payload to the types that kind expects,
 * then updates views, saves session data, starts a follow-up request or finishes the screen. Some
 * branches hand work to helper listeners, posted actions or background tasks built with this
 * callback as their owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AiReply;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.data.model.AuthData;
import com.jallatec.smarthealthcare.data.model.DeveloperInfo;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.InteractionResult;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.MedicineSubmission;
import com.jallatec.smarthealthcare.data.model.NotificationResult;
import com.jallatec.smarthealthcare.data.model.ProfileData;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.data.model.UserResult;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.article.ArticleActivity;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.auth.RegisterActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.medicine.AddMedicineActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Callback for one activity/fragment request.
 *
 * The {@code kind} byte selects which screen update should run.
 */
public final class ResponseCallback extends ApiCallback {
    /**
     * Selects the branch in both onSuccess and onError; the same value must be used for the
     * request and the screen type stored in target. Values 0 to 16 each have their own branch, and
     * any other value falls through to the vaccinations handling in the default branches.
     */
    public final byte kind;
    /**
     * Activity, fragment or listener that receives the result; each branch casts it to one fixed
     * type, so pairing a kind with a target of another type ends in a ClassCastException at
     * callback time.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance serves exactly one screen and one kind for its whole
     * life.
     */
    public ResponseCallback(Object target, byte kind) { this.target = target; this.kind = kind; }

    /**
     * Each branch returns right after its work, so at most one screen update runs per response; a
     * null payload is handled branch by branch, usually by skipping the view changes.
     */
    @Override
    public final void onSuccess(Object payload, String message) {
        // Case order does not matter; each kind value maps to exactly one branch, and the default
        // branch takes every value not listed.
        switch (kind) {
            // Rebuilds the list of the user's medicine submissions from scratch, one inflated row
            // per submission.
            case 0: {
                ListResult<MedicineSubmission> result = (ListResult<MedicineSubmission>) payload;
                List<MedicineSubmission> submissions = result != null ? result.items : null;
                AddMedicineActivity activity = (AddMedicineActivity) target;
                // A null result or null item list becomes an empty list, so the old rows are still
                // removed and the recent label is hidden.
                if (submissions == null) submissions = new ArrayList<>();
                // Clearing first prevents rows from a previous load being shown twice when the
                // list is reloaded.
                activity.binding.submissionList.removeAllViews();
                activity.binding.recentLabel.setVisibility(submissions.isEmpty() ? View.GONE : View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(activity);
                for (MedicineSubmission submission : submissions) {
                    View view = inflater.inflate(R.layout.item_submission, activity.binding.submissionList, false);
                    // missingId is moved forward before each lookup, so when a lookup fails it
                    // still names the view that was not found in the row layout.
                    int missingId = R.id.tvDetails;
                    TextView detailsView = (TextView) ViewFinder.findChildViewById(view, R.id.tvDetails);
                    if (detailsView != null) {
                        missingId = R.id.tvName;
                        TextView nameView = (TextView) ViewFinder.findChildViewById(view, R.id.tvName);
                        if (nameView != null) {
                            missingId = R.id.tvNote;
                            TextView noteView = (TextView) ViewFinder.findChildViewById(view, R.id.tvNote);
                            if (noteView != null) {
                                missingId = R.id.tvStatus;
                                TextView statusView = (TextView) ViewFinder.findChildViewById(view, R.id.tvStatus);
                                if (statusView != null) {
                                    LinearLayout row = (LinearLayout) view;
                                    // Example: brand name "Acme" with strength "10 mg" gives the
                                    // title "Acme 10 mg"; with an empty strength the title is just
                                    // the brand name.
                                    String title = submission.brandName;
                                    if (!TextUtils.isEmpty(submission.strength)) title += " " + submission.strength;
                                    nameView.setText(title);
                                    List<String> details = new ArrayList<>();
                                    String[] optional = {submission.genericName, submission.dosageForm, submission.companyName};
                                    // Only non-empty parts are kept, so generic name "X" plus
                                    // company "Y" with no dosage form joins to "X · Y" with no
                                    // empty gap between separators.
                                    for (String detail : optional) if (!TextUtils.isEmpty(detail)) details.add(detail);
                                    detailsView.setText(TextUtils.join(" · ", details));
                                    detailsView.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
                                    // Status strings are compared exactly, so any value other than
                                    // "approved" or "rejected", including null, is shown with the
                                    // caution style and the pending label.
                                    boolean approved = "approved".equals(submission.status);
                                    boolean rejected = "rejected".equals(submission.status);
                                    DimensUtils.setBadgeStyle(statusView, approved ? "taken" : rejected ? "danger" : "caution", activity.getString(approved ? R.string.add_medicine_approved : rejected ? R.string.add_medicine_rejected : R.string.add_medicine_pending));
                                    if (!TextUtils.isEmpty(submission.adminNote)) {
                                        noteView.setText(submission.adminNote); noteView.setVisibility(View.VISIBLE);
                                    }
                                    // Only approved submissions that already have a medicine id
                                    // become clickable; other rows stay inert.
                                    if (approved && submission.medicineId != null) {
                                        row.setOnClickListener(
                                                new RoutedClickListener(this, submission, (byte) 0));
                                    }
                                    activity.binding.submissionList.addView(row);
                                    // Skips the error report below; it is reached only when one of
                                    // the four text views is missing from the row.
                                    continue;
                                }
                            }
                        }
                    }
                    // Reports the layout resource name of the missing view, then the break ends
                    // the loop so no further rows are built.
                    ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    break;
                }
                return;
            }
            // Resets the loading state and replaces the contents of the selected list with the
            // returned items; a null result leaves the list empty.
            case 16: {
                SymptomCheckerActivity activity = (SymptomCheckerActivity) target;
                activity.setLoading(false);
                activity.selectedSymptoms.clear();
                ListResult result = (ListResult) payload;
                if (result != null && result.items != null) activity.selectedSymptoms.addAll(result.items);
                return;
            }
            // Shows the combined result of the database and AI interaction checks, headed by a
            // badge for the worst severity found.
            case 9: {
                InteractionResult result = (InteractionResult) payload;
                InteractionCheckerActivity activity = (InteractionCheckerActivity) target;
                activity.hideProgress();
                // Progress is hidden before this check, so a null result still leaves the screen
                // out of its loading state.
                if (result == null) return;
                List<InteractionResult.Item> db = result.items != null ? result.items : new ArrayList<>();
                List<InteractionResult.Item> ai = result.ai != null && result.ai.interactions != null ? result.ai.interactions : new ArrayList<>();
                String verdict = null;
                // Both lists feed one running maximum by severityRank; example: database "minor"
                // and "major" with AI "moderate" ranks 1, 3 and 2, so the verdict is "major".
                for (InteractionResult.Item item : db) if (severityRank(item.severity) > severityRank(verdict)) verdict = item.severity;
                for (InteractionResult.Item item : ai) if (severityRank(item.severity) > severityRank(verdict)) verdict = item.severity;
                // With no items the label depends on whether an AI section exists; any severity
                // other than major or moderate, including unknown strings, is labelled minor.
                int label = verdict == null ? (result.ai != null ? R.string.interaction_verdict_none : R.string.interaction_verdict_none_db) : "major".equals(verdict) ? R.string.interaction_verdict_major : "moderate".equals(verdict) ? R.string.interaction_verdict_moderate : R.string.interaction_verdict_minor;
                // The badge style string follows the same mapping as the label, using "active"
                // when there is no verdict.
                DimensUtils.setBadgeStyle(activity.binding.verdictCard, verdict == null ? "active" : "major".equals(verdict) ? "major" : "moderate".equals(verdict) ? "moderate" : "minor", activity.getString(label));
                activity.binding.dbItems.removeAllViews();
                // Database rows use the localized description and no advice, while AI rows below
                // use the effect text and advice.
                for (InteractionResult.Item item : db) activity.addInteractionRow(activity.binding.dbItems, item, PreferenceUtils.selectValue(item.descriptionEn, item.descriptionBn), null);
                activity.binding.aiSection.setVisibility(result.ai != null ? View.VISIBLE : View.GONE);
                if (result.ai != null) {
                    activity.binding.aiSummary.setText(result.ai.summary);
                    activity.binding.aiSummary.setVisibility(TextUtils.isEmpty(result.ai.summary) ? View.GONE : View.VISIBLE);
                    activity.binding.aiItems.removeAllViews();
                    for (InteractionResult.Item item : ai) activity.addInteractionRow(activity.binding.aiItems, item, item.effect, item.advice);
                }
                // The notice is shown only when the AI part is absent: the server's AI error if it
                // has one, otherwise the AI-off text when AI is unavailable, else nothing.
                String notice = result.ai == null ? (!TextUtils.isEmpty(result.aiError) ? result.aiError : (!result.aiAvailable ? activity.getString(R.string.interaction_ai_off) : null)) : null;
                activity.binding.notice.setText(notice); activity.binding.notice.setVisibility(notice == null ? View.GONE : View.VISIBLE);
                activity.binding.cta.setVisibility(View.VISIBLE);
                // DismissAction is posted so it runs after the view changes above have been
                // processed.
                DimensUtils.animateIn(activity.binding.cta); activity.binding.content.post(new DismissAction(activity, (byte) 28));
                return;
            }
            // Turns the AI chat on or off from the reply; a null reply counts as disabled and
            // passes a null remaining count.
            case 1: {
                AiReply reply = (AiReply) payload;
                AiChatActivity activity = (AiChatActivity) target;
                activity.aiEnabled = reply != null && reply.enabled;
                activity.binding.welcomeText.setText(activity.aiEnabled ? R.string.ai_welcome_text : R.string.ai_unavailable);
                activity.binding.welcomeBubble.setVisibility(activity.aiEnabled ? View.VISIBLE : View.GONE);
                activity.setInputEnabled(activity.aiEnabled);
                activity.showRemaining(reply != null ? reply.remaining : null);
                return;
            }
            // Fills the article screen; a null article only hides the progress bar and leaves the
            // rest empty.
            case 2: {
                Article article = (Article) payload;
                ArticleActivity activity = (ArticleActivity) target;
                activity.binding.progress.setVisibility(View.GONE);
                if (article != null) {
                    activity.article = article;
                    activity.binding.title.setText(PreferenceUtils.selectValue(article.titleEn, article.titleBn));
                    String category = article.category;
                    // Underscores in the category become spaces before capitalizing, then a " · "
                    // separator and the formatted publish date follow; a null category gives an
                    // empty first part.
                    activity.binding.meta.setText(new StringBuilder(DimensUtils.capitalize(category != null ? category.replace('_', ' ') : ""))
                            .append(" · ").append(DateFormatter.formatDate(activity, article.publishedAt)).toString());
                    activity.binding.content.setText(PreferenceUtils.selectValue(article.contentEn, article.contentBn));
                    // The cover view is only made visible when a URL exists, so articles without
                    // one keep whatever visibility the layout sets.
                    if (!TextUtils.isEmpty(article.coverImageUrl)) {
                        activity.binding.cover.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(article.coverImageUrl).centerCrop().into(activity.binding.cover);
                    }
                    DimensUtils.animateIn(activity.binding.container);
                    // The read-aloud button is enabled only when the speech engine has already
                    // reported ready at this moment.
                    activity.binding.actionButton.setEnabled(activity.ttsSpeaker.ready);
                }
                return;
            }
            // Saves a returned user into the session before handing it on, so the listener sees
            // the stored user; a null user is passed on with a null error.
            case 3: {
                UserResult result = (UserResult) payload;
                User user = result != null ? result.user : null;
                if (user != null) AppSession.instance.saveUser(user);
                ((UserCallback) target).onResult(user, null);
                return;
            }
            // Fills the disease detail screen; a null disease only hides the progress bar.
            case 4: {
                Disease disease = (Disease) payload;
                DiseaseDetailActivity activity = (DiseaseDetailActivity) target;
                activity.binding.progress.setVisibility(View.GONE);
                if (disease != null) {
                    activity.disease = disease;
                    activity.binding.name.setText(PreferenceUtils.selectValue(disease.nameEn, disease.nameBn));
                    String category = disease.category;
                    // Categories missing from the label map, or a null category, fall back to the
                    // "other" label.
                    Integer categoryLabel = category == null ? null : (Integer) CategoryLabelMap.categoryLabels.get(category);
                    DimensUtils.setBadgeStyle(activity.binding.category, "", activity.getString(categoryLabel == null ? R.string.dcat_other : categoryLabel.intValue()));
                    String summary = PreferenceUtils.selectValue(disease.summaryEn, disease.summaryBn);
                    activity.binding.summary.setText(summary);
                    activity.binding.summary.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
                    // Emergency diseases show a banner and retitle the remedies section as first
                    // aid.
                    activity.binding.emergencyBanner.setVisibility(disease.isEmergency ? View.VISIBLE : View.GONE);
                    activity.binding.remediesTitle.setText(disease.isEmergency ? R.string.disease_first_aid : R.string.disease_remedies);
                    // Each section gets its localized list and an accent color; how an empty list
                    // is shown is decided by fillSection.
                    activity.fillSection(activity.binding.symptomsCard, activity.binding.symptomsList,
                            DiseasesActivity.localizedList(disease.symptomsEn, disease.symptomsBn), R.color.neon_light);
                    activity.fillSection(activity.binding.remediesCard, activity.binding.remediesList,
                            DiseasesActivity.localizedList(disease.remediesEn, disease.remediesBn), R.color.success);
                    activity.fillSection(activity.binding.foodsCard, activity.binding.foodsList,
                            DiseasesActivity.localizedList(disease.foodsEn, disease.foodsBn), R.color.success);
                    activity.fillSection(activity.binding.avoidCard, activity.binding.avoidList,
                            DiseasesActivity.localizedList(disease.avoidEn, disease.avoidBn), R.color.warning);
                    activity.fillSection(activity.binding.doctorCard, activity.binding.doctorList,
                            DiseasesActivity.localizedList(disease.doctorEn, disease.doctorBn), R.color.danger);
                    DimensUtils.animateIn(activity.binding.container);
                    activity.binding.actionButton.setEnabled(activity.ttsSpeaker.ready);
                }
                return;
            }
            // Saves the returned user when present, then shows the saved notice and closes the
            // edit screen, even when the payload carries no user.
            case 6: {
                ProfileData data = (ProfileData) payload;
                EditProfileActivity activity = (EditProfileActivity) target;
                if (data != null && data.user != null) AppSession.instance.saveUser(data.user);
                activity.showNotice(R.string.profile_saved);
                activity.finish();
                return;
            }
            // A null payload only clears the loading state; otherwise the shared sign-in flow
            // takes over.
            case 10: {
                AuthData data = (AuthData) payload;
                LoginActivity activity = (LoginActivity) target;
                if (data == null) activity.setLoading(false);
                else AuthFlow.finishSignIn(activity, data);
                return;
            }
            // Without a chosen photo, registration finishes like a normal sign-in.
            case 12: {
                AuthData data = (AuthData) payload;
                RegisterActivity activity = (RegisterActivity) target;
                if (data != null) {
                    if (activity.photoUri == null) {
                        AuthFlow.finishSignIn(activity, data);
                    } else {
                        // Tokens and user are saved before the upload starts, so the background
                        // upload can run as the new user.
                        AppSession.instance.saveTokens(data.tokens);
                        AppSession.instance.saveUser(data.user);
                        activity.showNotice(R.string.photo_uploading);
                        Uri uri = activity.photoUri;
                        PhotoUploadCallback uploadCallback = new PhotoUploadCallback(this, data, (byte) 6);
                        Context applicationContext = activity.getApplicationContext();
                        // The upload runs on the shared background executor with the application
                        // context, and its result goes to a callback that keeps this instance and
                        // the auth data for finishing afterwards.
                        BackgroundExecutor.executor.execute(new BackgroundTask(applicationContext, uri, uploadCallback, (byte) 0));
                    }
                } else {
                    // A null payload means no session was created, so the form is just unlocked.
                    activity.setLoading(false);
                }
                return;
            }
            // Replaces the notifications list in place and tells the adapter, since the adapter
            // reads that same list.
            case 11: {
                NotificationResult result = (NotificationResult) payload;
                NotificationsActivity activity = (NotificationsActivity) target;
                activity.binding.swipe.setRefreshing(false);
                activity.notifications.clear();
                if (result != null && result.items != null) activity.notifications.addAll(result.items);
                activity.adapter.notifyDataSetChanged();
                activity.binding.list.scheduleLayoutAnimation();
                // The empty state follows the list size after refilling, so a null result shows
                // it.
                activity.binding.emptyState.root.setVisibility(activity.notifications.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            // Skips all work once the fragment is detached, since its views may no longer be
            // valid.
            case 8: {
                NotificationResult result = (NotificationResult) payload;
                HomeFragment fragment = (HomeFragment) target;
                if (!fragment.isAdded()) return;
                fragment.hideLoaderIfIdle();
                // Example: unread count 0 hides the badge, 3 shows "3", and 12 shows "9+".
                if (result != null) {
                    ((TextView) fragment.binding.firstExtraView).setVisibility(result.unreadCount > 0 ? View.VISIBLE : View.GONE);
                    ((TextView) fragment.binding.firstExtraView).setText(
                            result.unreadCount > 9 ? "9+" : String.valueOf(result.unreadCount));
                }
                return;
            }
            // Returns before touching views when the fragment is detached or the result is null.
            case 13: {
                ListResult result = (ListResult) payload;
                ReminderFragment fragment = (ReminderFragment) target;
                if (!fragment.isAdded() || result == null) return;
                fragment.binding.swipeLayout.setRefreshing(false);
                // Local storage is replaced before alarms are scheduled and the list is shown, so
                // all three use the same server items.
                ReminderStore.get(fragment.requireContext()).replaceAll(result.items);
                ReminderScheduler.scheduleAll(fragment.requireContext(), result.items);
                fragment.showReminders(result.items);
                fragment.binding.recyclerView.scheduleLayoutAnimation();
                return;
            }
            // Decides on the splash screen whether the app may start: maintenance, forced update,
            // optional update prompt, or normal launch, checked in that order.
            case 14: {
                AppConfig config = (AppConfig) payload;
                SplashActivity activity = (SplashActivity) target;
                if (config != null && config.maintenanceMode) {
                    activity.showMaintenance();
                    return;
                }
                // An update is forced when the app is older than the minimum version, or when the
                // server marks the latest update as required and the app is older than it.
                if (config != null && (UpdateUtils.isVersionOlder(config.minAppVersion) || (config.update != null && config.update.required && UpdateUtils.isVersionOlder(config.update.latestVersion)))) {
                    // No dialog is shown for a finishing activity, and the launch does not
                    // continue either.
                    if (activity.isFinishing()) return;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setIcon(R.drawable.ic_update);
                    builder.setTitle(R.string.update_required_title);
                    builder.setMessage(UpdateUtils.buildUpdateMessage(activity, config, R.string.update_required));
                    builder.setCancelable(false);
                    // The positive button gets its listener after show, replacing the default one,
                    // so pressing it does not dismiss the dialog and the app cannot be entered.
                    builder.setPositiveButton(R.string.update_now, null);
                    builder.setNegativeButton(R.string.close, new SwitchClickListener(activity, (byte) 0));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RoutedClickListener(activity, config, (byte) 1));
                    return;
                }
                // Optional update: reached only when nothing forces an update and the installed
                // version is older than the latest one.
                if (config != null && config.update != null && UpdateUtils.isVersionOlder(config.update.latestVersion)) {
                    SharedPreferences prefs = activity.getApplicationContext()
                            .getSharedPreferences("shc_prefs", Context.MODE_PRIVATE);
                    // Automatic updating needs both the stored preference, on by default, and a
                    // Play Store install.
                    boolean autoInstall = prefs.getBoolean("app_auto_update", true)
                            && UpdateUtils.isInstalledFromPlayStore(activity);
                    // Time of the last "later" choice for this exact version; 0 when never chosen,
                    // so a new version always passes the one-day check.
                    long skipped = prefs.getLong("update_later_" + config.update.latestVersion, 0L);
                    // 86,400,000 ms is one day; example: choosing later an hour ago gives a
                    // difference of 3,600,000, so no prompt is shown and the launch continues.
                    if (!autoInstall && System.currentTimeMillis() - skipped > 86_400_000L) {
                        // Shared by both buttons so either choice can resume the launch after the
                        // dialog closes.
                        DismissAction launch = new DismissAction(this, (byte) 8);
                        if (activity.isFinishing()) return;
                        final String latestVersion = config.update.latestVersion;
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setIcon(R.drawable.ic_update);
                        builder.setTitle(activity.getString(R.string.update_available_title, latestVersion));
                        builder.setMessage(UpdateUtils.buildUpdateMessage(activity, config, R.string.update_available));
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.update_now, new ClickHandler(activity, config, launch, (byte) 0));
                        builder.setNegativeButton(R.string.update_later, new ClickHandler(activity, latestVersion, launch, (byte) 1));
                        builder.show();
                        return;
                    }
                }
                // Normal path: flags the config as loaded before continuing the launch; a null
                // config also lands here.
                activity.configReady = true; activity.continueLaunch();
                return;
            }
            // Rebuilds the disease list, then recreates the category chips from the categories
            // that are actually present.
            case 5: {
                ListResult<Disease> result = (ListResult<Disease>) payload;
                DiseasesActivity activity = (DiseasesActivity) target;
                activity.binding.swipe.setRefreshing(false);
                activity.diseases.clear();
                if (result != null && result.items != null) {
                    for (Disease disease : result.items) {
                        List<String> foods = DiseasesActivity.localizedList(disease.foodsEn, disease.foodsBn);
                        // In foods-only mode, diseases without a localized foods list are left
                        // out.
                        if (activity.foodsOnly && (foods == null || foods.isEmpty())) continue;
                        activity.diseases.add(disease);
                    }
                }
                activity.diseases.sort(new DiseaseSorter((byte) 2));
                HashSet<String> availableCategories = new HashSet<>();
                // Collects categories after filtering, so chips appear only for categories that
                // still have diseases.
                for (Object disease : activity.diseases) availableCategories.add(((Disease) disease).category);
                String selectedCategory = activity.selectedCategory;
                activity.binding.categoryChips.removeAllViews();
                activity.chipCategories.clear();
                // The "all" chip is added first and is checked unless a chip for the previously
                // selected category is recreated.
                int allId = activity.addCategoryChip(null, activity.getString(R.string.disease_all));
                // Chips follow the label map's iteration order; categories not in the map get no
                // chip.
                for (Object labelEntry : CategoryLabelMap.categoryLabels.entrySet()) {
                    Map.Entry category = (Map.Entry) labelEntry;
                    if (!availableCategories.contains(category.getKey())) continue;
                    int chipId = activity.addCategoryChip((String) category.getKey(), activity.getString(((Integer) category.getValue()).intValue()));
                    // Keeps the user's earlier choice across reloads when that category still
                    // exists.
                    if (((String) category.getKey()).equals(selectedCategory)) allId = chipId;
                }
                activity.binding.categoryChips.check(allId);
                // Runs after the chip check so the list is filtered by the restored category.
                activity.applyFilter();
                return;
            }
            // Tips arrive first; the first page of articles is then requested, and its callback
            // receives the tips so both can be shown together.
            case 7: {
                ListResult tips = (ListResult) payload;
                HealthTipsActivity activity = (HealthTipsActivity) target;
                ApiCall<ApiResponse<ListResult<Article>>> call = NetworkConfig.clientA.getArticles(1);
                // The call is tracked in the activity's request list along with its other calls.
                activity.activeRequests.add(call);
                call.enqueue(new ResponseCallback2(this, tips, (byte) 2));
                return;
            }
            // Fills the support screen with developer details and one tappable row per contact
            // item.
            case 15: {
                DeveloperInfo info = (DeveloperInfo) payload;
                SupportActivity activity = (SupportActivity) target;
                activity.binding.progress.setVisibility(View.GONE);
                // A null payload leaves the content hidden after the progress bar goes away.
                if (info == null) return;
                activity.binding.name.setText(info.name);
                TextView tagline = activity.binding.tagline;
                String taglineText = PreferenceUtils.selectValue(info.taglineEn, info.taglineBn);
                tagline.setText(taglineText);
                tagline.setVisibility(TextUtils.isEmpty(taglineText) ? View.GONE : View.VISIBLE);
                TextView about = activity.binding.about;
                String aboutText = PreferenceUtils.selectValue(info.aboutEn, info.aboutBn);
                about.setText(aboutText);
                about.setVisibility(TextUtils.isEmpty(aboutText) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(info.logoUrl)) {
                    Glide.with(activity).load(info.logoUrl)
                            .placeholder(R.drawable.ic_developer_logo).error(R.drawable.ic_developer_logo)
                            .into(activity.binding.logo);
                }
                activity.binding.items.removeAllViews();
                for (DeveloperInfo.Item item : info.items != null ? info.items : new ArrayList<DeveloperInfo.Item>()) {
                    // Null items and items without a value produce no row.
                    if (item == null || TextUtils.isEmpty(item.value)) continue;
                    String label = PreferenceUtils.selectValue(item.labelEn, item.labelBn);
                    String value = item.value.trim();
                    String type = item.type != null ? item.type : "";
                    String url = value;
                    Intent intent;
                    switch (type) {
                        // Example: "+1 (555) 010" becomes "tel:+1555010"; WhatsApp numbers below
                        // keep digits only, dropping the plus sign.
                        case "phone": intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + value.replaceAll("[^0-9+]", ""))); break;
                        case "whatsapp": intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/" + value.replaceAll("[^0-9]", ""))); break;
                        case "email":
                            intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + value))
                                    .putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name) + " 6.0");
                            break;
                        case "address": intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(value))); break;
                        case "youtube": case "facebook": case "website":
                            if (!value.startsWith("http://") && !value.startsWith("https://")) url = "https://" + value;
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(url)); break;
                        // Unknown or missing types get no intent, so their rows are not clickable.
                        default: intent = null;
                    }
                    // Icon choice follows the same types as the intent switch, plus "hours", which
                    // gets an icon but no action.
                    int icon = R.drawable.ic_info;
                    if (item.type != null) {
                        switch (item.type) {
                            case "address": icon = R.drawable.ic_location; break;
                            case "youtube": case "facebook": case "website": icon = R.drawable.ic_language; break;
                            case "email": icon = R.drawable.ic_email; break;
                            case "hours": icon = R.drawable.ic_alarm; break;
                            case "phone": icon = R.drawable.ic_phone; break;
                            case "whatsapp": icon = R.drawable.ic_send; break;
                            default: break;
                        }
                    }
                    // Without a label the value becomes the title and no subtitle is shown;
                    // otherwise the label is the title and the value the subtitle.
                    LinearLayout row = InfoRowFactory.inflateInfoRow(activity.binding.items, icon, TextUtils.isEmpty(label) ? item.value : label, TextUtils.isEmpty(label) ? null : item.value, intent == null ? null : new ActionClickListener(activity, intent, item, (byte) 7)).root;
                    row.setOnLongClickListener(new LongClickHandler(activity, item, (byte) 1));
                    // Rows without a click action are marked long-clickable explicitly so the
                    // long-press handler still applies.
                    if (intent == null) row.setLongClickable(true);
                }
                LinearLayout items = activity.binding.items;
                // The section is hidden when every item was skipped.
                items.setVisibility(items.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                activity.binding.content.setVisibility(View.VISIBLE);
                DimensUtils.animateIn(activity.binding.content); return;
            }
            // Every kind value not listed above is handled as the vaccines screen: it shows the
            // heartbeat indicator and starts the vaccinations request for the activity's id.
            default: {
                VaccinesActivity activity = (VaccinesActivity) target;
                activity.setHeartbeatVisible(true);
                ApiCall<ApiResponse<ListResult<HealthModels.Vaccination>>> call = NetworkConfig.clientA.getVaccinations(activity.id);
                activity.activeRequests.add(call);
                // The request is tracked and its result goes to a dedicated callback for that
                // activity.
                call.enqueue(new VaccinationsCallback(activity));
                return;
            }
        }
    }

    /**
     * Uses the same kind mapping as onSuccess; most branches undo loading state, then show the
     * message in a way that fits the screen.
     */
    @Override
    public final void onError(String message, int code, ApiResponse body) {
        switch (kind) {
            case 5: {
                DiseasesActivity activity = (DiseasesActivity) target;
                activity.binding.swipe.setRefreshing(false);
                // With diseases already shown, only a message appears; with none, the empty state
                // offers a retry wired back to this callback.
                if (!activity.diseases.isEmpty()) activity.showMessage(message);
                else {
                    activity.binding.emptyState.root.setVisibility(View.VISIBLE);
                    activity.binding.emptyState.icon.setImageResource(R.drawable.ic_medical);
                    activity.binding.emptyState.text.setText(message);
                    activity.binding.emptyState.retry.setVisibility(View.VISIBLE);
                    activity.binding.emptyState.retry.setOnClickListener(new ClickDispatcher(this, (byte) 6));
                }
                return;
            }
            case 7: {
                HealthTipsActivity activity = (HealthTipsActivity) target;
                activity.binding.swipe.setRefreshing(false);
                activity.showMessage(message);
                return;
            }
            case 15: {
                SupportActivity activity = (SupportActivity) target;
                // Article, disease and support screens cannot work without their data, so they
                // show the message and close.
                activity.binding.progress.setVisibility(View.GONE); activity.showMessage(message); activity.finish(); return;
            }
            case 16: {
                SymptomCheckerActivity activity = (SymptomCheckerActivity) target;
                activity.setLoading(false); activity.showError(activity.binding.content, message); return;
            }
            case 0:
                return;
            case 9: {
                InteractionCheckerActivity activity = (InteractionCheckerActivity) target;
                activity.hideProgress(); activity.showError(activity.binding.root, message); return;
            }
            case 1: {
                AiChatActivity activity = (AiChatActivity) target;
                activity.binding.welcomeText.setText(message);
                activity.binding.welcomeBubble.setVisibility(View.GONE);
                activity.binding.welcomeRetry.setVisibility(View.VISIBLE);
                return;
            }
            case 11: {
                NotificationsActivity activity = (NotificationsActivity) target;
                activity.binding.swipe.setRefreshing(false); activity.showMessage(message); return;
            }
            case 13: {
                ReminderFragment fragment = (ReminderFragment) target;
                if (!fragment.isAdded()) return;
                fragment.binding.swipeLayout.setRefreshing(false);
                fragment.showError(message);
                return;
            }
            case 14: {
                SplashActivity activity = (SplashActivity) target;
                // Status 503 is treated as maintenance; any other failure lets the app start
                // without the config.
                if (code == 503) activity.showMaintenance();
                else { activity.configReady = true; activity.continueLaunch(); }
                return;
            }
            case 8: {
                HomeFragment fragment = (HomeFragment) target;
                // Only the loader is updated, and only while the fragment is attached; the unread
                // badge keeps its previous state.
                if (fragment.isAdded()) fragment.hideLoaderIfIdle();
                return;
            }
            case 6: {
                EditProfileActivity activity = (EditProfileActivity) target;
                // Re-enabled first so the user can retry whatever error path follows.
                activity.binding.saveButton.setEnabled(true);
                com.google.gson.JsonObject errors = body != null ? body.errors : null;
                // Only the first field error found is shown, in the order phone, weight, height;
                // the message is shown only when none of these fields has an error.
                if (errors != null && errors.has("phone")) activity.binding.phoneLayout.setError(errors.get("phone").getAsString());
                else if (errors != null && errors.has("weight_kg")) activity.binding.weightLayout.setError(errors.get("weight_kg").getAsString());
                else if (errors != null && errors.has("height_cm")) (!activity.heightInCm ? activity.binding.heightFeetLayout : activity.binding.heightCmLayout).setError(errors.get("height_cm").getAsString());
                else activity.showError(activity.binding.root, message); return;
            }
            case 12: {
                RegisterActivity activity = (RegisterActivity) target;
                activity.setLoading(false);
                com.google.gson.JsonObject errors = body != null ? body.errors : null;
                // Pairs each server field key with the form input it belongs to; "full_name" maps
                // to the name input.
                String[][] fields = {{"full_name", "name"}, {"email", "email"}, {"phone", "phone"}, {"password", "password"}};
                boolean fieldError = false;
                for (String[] field : fields) {
                    if (errors == null || !errors.has(field[0])) continue;
                    // Unlike the profile branch, every matching field gets its error at once.
                    TextInputLayout input = field[1].equals("name") ? activity.binding.nameLayout : field[1].equals("email") ? activity.binding.emailLayout : field[1].equals("phone") ? activity.binding.phoneLayout : activity.binding.passwordLayout;
                    input.setError(errors.get(field[0]).getAsString()); fieldError = true;
                }
                // The general message appears only when no field-level error was shown.
                if (!fieldError) activity.showError(activity.binding.root, message); return;
            }
            case 10: {
                LoginActivity activity = (LoginActivity) target;
                activity.setLoading(false);
                // Status 401 is shown under the password field; other failures appear as a general
                // error.
                if (code == 401) activity.binding.passwordLayout.setError(message);
                else activity.showError(activity.binding.scroll, message);
                return;
            }
            case 4: {
                DiseaseDetailActivity activity = (DiseaseDetailActivity) target;
                activity.binding.progress.setVisibility(View.GONE); activity.showMessage(message); activity.finish(); return;
            }
            // The listener gets a null user with the message, mirroring the success branch's
            // user-and-null call.
            case 3:
                ((UserCallback) target).onResult(null, message);
                return;
            case 2: {
                ArticleActivity activity = (ArticleActivity) target;
                activity.binding.progress.setVisibility(View.GONE); activity.showMessage(message); activity.finish(); return;
            }
            // Vaccines screen: hides the heartbeat indicator and shows the message in a snackbar.
            default: {
                VaccinesActivity activity = (VaccinesActivity) target;
                activity.setHeartbeatVisible(false);
                activity.showSnackbar(activity.binding.content, message);
                return;
            }
        }
    }

    /** Orders severities: none, unknown, moderate, major. */
    private static int severityRank(String severity) {
        // Example ranks: null 0, "minor" or any other unknown string 1, "moderate" 2, "major" 3;
        // comparison is case-sensitive, so "Major" ranks 1.
        if (severity == null) return 0;
        if (severity.equals("moderate")) return 2;
        if (severity.equals("major")) return 3;
        return 1;
    }

    private final void logError(String message, int code, ApiResponse body) {
    }
}
