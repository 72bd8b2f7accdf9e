/*
 * Routes a click from many screens through one View.OnClickListener, where the byte kind picks one
 * of the cases 0 to 25 or the default branch. Each branch casts host (a screen, fragment or small
 * holder object) and payload (the clicked item or value) to the types it expects. It then starts
 * another screen, opens a choice dialog, changes a selection, or checks and submits the profile
 * form. Several branches pass their work on to other kind-coded listeners or callbacks, which
 * receive the same host and item. Host, payload and kind must match, or the casts throw
 * ClassCastException when the click happens, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.MedicineSubmission;
import com.jallatec.smarthealthcare.data.model.NotificationItem;
import com.jallatec.smarthealthcare.data.model.ProfileData;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.article.ArticleActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestsActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.health.RefillActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.medicine.AddMedicineActivity;
import com.jallatec.smarthealthcare.ui.medicine.MedicineDetailsActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One click listener shared by many screens; the kind selects which
 * action runs with the given host and payload.
 */
public final class RoutedClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value not in 0 to 25 falls through to the default vaccines
     * branch.
     */
    public final byte kind;
    /**
     * Held as Object and cast inside each branch, so a wrong type is only detected at click time.
     */
    public final Object host;
    public final Object payload;

    /**
     * Arguments come in the order host, payload, kind, which differs from the field order.
     */
    public RoutedClickListener(final Object host, final Object payload, final byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                // The host is a ResponseCallback whose target must be an AddMedicineActivity;
                // medicineId is read with intValue, so a null id throws NullPointerException here.
                final ResponseCallback amCallback = (ResponseCallback)host;
                final MedicineSubmission medSu = (MedicineSubmission)payload;
                final Context amA = (AddMedicineActivity)amCallback.target;
                amA.startActivity(new Intent(amA, MedicineDetailsActivity.class)
                    .putExtra("medicine_id", medSu.medicineId.intValue()));
                break;

            case 1:
                // Opens the store page for the given app config, with the activity as the
                // launching context.
                UpdateUtils.openStorePage((Activity)host, (AppConfig)payload);
                break;

            case 2:
                // The host is a holder wrapping the DiseasesActivity; the activity's foodFirst
                // flag is forwarded to the detail screen.
                final DiseasesActivity dA = (DiseasesActivity) ((ActivityHolder)host).activity;
                final Disease dis = (Disease)payload;
                final Intent disIntent = new Intent(dA, DiseaseDetailActivity.class).putExtra("disease_id", dis.id);
                // The name comes from one of the two name fields; a null result is sent as an
                // empty string, so the disease_name extra is never null.
                final String disName = PreferenceUtils.selectValue(dis.nameEn, dis.nameBn);
                dA.startActivity(disIntent
                    .putExtra("disease_name", disName == null ? "" : disName)
                    .putExtra("food_first", dA.foodFirst));
                break;

            case 3:
                final DoctorPanelActivity chA = (DoctorPanelActivity)host;
                final DoctorModels.Chamber cha = (DoctorModels.Chamber)payload;
                // The chamber is serialized to JSON so it can travel as a single String extra.
                chA.startActivity(new Intent(chA, ChamberFormActivity.class)
                    .putExtra("chamber", DoctorUtils.instance.toJson(cha)));
                break;

            case 4:
                final DoctorRequestsActivity drA = (DoctorRequestsActivity)host;
                final DoctorModels.Request req = (DoctorModels.Request)payload;
                // The request is passed as a JSON string extra, in the same way as the chamber in
                // case 3.
                drA.startActivity(new Intent(drA, DoctorRequestDetailActivity.class)
                    .putExtra("request", DoctorUtils.instance.toJson(req)));
                break;

            case 5: // validates the profile form and submits the changes
                final EditProfileActivity pA = (EditProfileActivity)host;
                final String[] ge = (String[])payload;
                // The name is trimmed first, so "  A " counts as one character and fails the
                // two-character minimum; on failure nothing else is cleared or sent.
                final String gn = String.valueOf(pA.binding.fullNameInput.getText()).trim();
                if (gn.length() < 2) { pA.binding.fullNameLayout.setError(pA.getString(R.string.error_required)); break; }

                // Old errors are cleared only after the name passes, so a retry does not keep
                // stale messages; phone is cleared but not range-checked.
                pA.binding.fullNameLayout.setError(null); pA.binding.phoneLayout.setError(null); pA.binding.weightLayout.setError(null);
                // Weight is optional: a null parse skips the check and null is sent; the bounds
                // are inclusive, so 500 passes and 0.5 fails.
                final Double weightK = EditProfileActivity.parseDouble(pA.binding.weightInput.getText());
                if (weightK != null && (weightK < 1 || weightK > 500)) {
                    pA.binding.weightLayout.setError("1–500"); break;
                }

                pA.binding.heightCmLayout.setError(null); pA.binding.heightFeetLayout.setError(null); pA.binding.heightInchesLayout.setError(null);
                // Only the active height unit is checked; centimetres must lie in 30 to 272
                // inclusive.
                if (pA.heightInCm) {
                    final Double heightCm = EditProfileActivity.parseDouble(pA.binding.heightCmInput.getText());
                    if (heightCm != null && (heightCm < 30 || heightCm > 272)) {
                        pA.binding.heightCmLayout.setError("30–272"); break;
                    }
                } else {
                    final Double ft = EditProfileActivity.parseDouble(pA.binding.heightFeetInput.getText());
                    final Double in = EditProfileActivity.parseDouble(pA.binding.heightInchesInput.getText());
                    // Feet and inches are checked only if either one was entered, and feet is then
                    // required, so inches alone fails with the feet error; inches must be at least
                    // 0 and below 12, so 11.5 passes and 12 fails.
                    if (ft != null || in != null) {
                        if (ft == null || ft < 1 || ft > 8) {
                            // return ends onClick just as break would, since nothing follows the
                            // switch.
                            pA.binding.heightFeetLayout.setError(pA.getString(R.string.error_feet)); return;
                        }
                        if (in != null && (in < 0 || in >= 12)) {
                            pA.binding.heightInchesLayout.setError(pA.getString(R.string.error_inches)); return;
                        }
                    }
                }
                // The height sent comes from computeHeightCm, not from the locals checked above.
                Double heightCmF = pA.computeHeightCm();
                String gg = String.valueOf(pA.binding.genderInput.getText());
                String gender = null;
                // The shown gender label is matched against the first three labels, and the value
                // at the same index in GENDER_VALUES is used; if ge[1] matches, GENDER_VALUES[1]
                // is sent, and no match leaves gender null; ge needs at least three entries.
                for (int i = 0; i < 3; i++){
                    if (ge[i].equals(gg)){
                        gender = EditProfileActivity.GENDER_VALUES[i];
                    }
                }
                final String bloodGroup = String.valueOf(pA.binding.bloodGroupInput.getText());

                // An empty blood group is sent as null, while the free-text fields are sent
                // trimmed, even when empty.
                HashMap<String, Object> body = new HashMap<>();
                body.put("full_name", gn);
                body.put("phone", String.valueOf(pA.binding.phoneInput.getText()).trim());
                body.put("blood_group", bloodGroup.isEmpty() ? null : bloodGroup);
                body.put("gender", gender);
                body.put("date_of_birth", pA.dateOfBirth);
                body.put("allergies", String.valueOf(pA.binding.allergiesInput.getText()).trim());
                body.put("health_notes", String.valueOf(pA.binding.healthNotesInput.getText()).trim());
                body.put("conditions", String.valueOf(pA.binding.conditionsInput.getText()).trim());
                body.put("weight_kg", weightK);
                body.put("height_cm", heightCmF);

                // Disabled before the request starts, so a second tap cannot submit the same form
                // twice while it is pending.
                pA.binding.saveButton.setEnabled(false);
                final ApiCall<ApiResponse<ProfileData>> call2 = NetworkConfig.clientA.updateProfile(body);
                // The call is tracked in activeRequests, and its result goes to ResponseCallback
                // kind 6 with the activity as target.
                pA.activeRequests.add(call2);
                call2.enqueue(new ResponseCallback(pA, (byte) 6));
                break;

            case 6:
                final FamilyListCallback fl = (FamilyListCallback)host;
                final HealthModels.FamilyMember fam = (HealthModels.FamilyMember)payload;
                final FamilyActivity fA = fl.activity;
                // FamilyDialogListener receives the index of the tapped row, so the order of these
                // five labels decides which action each row runs.
                final String[] fopts = {
                        fA.getString(R.string.family_open_health),
                        fA.getString(R.string.vaccines_title),
                        fA.getString(R.string.records_title),
                        fA.getString(R.string.edit),
                        fA.getString(R.string.delete)
                };
                final MaterialAlertDialogBuilder famDialog = new MaterialAlertDialogBuilder(fA);
                famDialog.setTitle(fam.fullName);
                famDialog.setItems(fopts, new FamilyDialogListener(fA, fam, (byte) 0));
                famDialog.show();
                break;

            case 7:
                final HealthHubActivity hhA = (HealthHubActivity)host;
                final String metric = (String)payload;
                // Opens the metric screen for the metric key in the payload, scoped to the hub's
                // current id and name.
                hhA.startActivity(MetricActivity.createIntent(hhA, metric, hhA.id, hhA.name));
                break;

            case 8:
                final ActivityHolder htHolder = (ActivityHolder)host;
                final Article art = (Article)payload;
                final Context htA = (HealthTipsActivity)htHolder.activity;
                // Opens the article by id, using the HealthTipsActivity held by the holder as
                // context.
                htA.startActivity(new Intent(htA, ArticleActivity.class).putExtra("article_id", art.id));
                break;

            case 9:
                final HomeFragment homeF = (HomeFragment)host;
                final DoseEntry dos = (DoseEntry)payload;
                // The dose is recorded as taken for this reminder, date, fire time and slot before
                // the toast and refresh, so the refreshed list shows the new status.
                DoseStatusUpdater.applyDoseStatus(homeF.requireContext(),
                        dos.reminder.id, dos.date, dos.fireMillis, dos.reminderTime.slot, "taken");
                homeF.showToast(homeF.getString(R.string.dose_taken));
                homeF.refresh();
                break;

            case 10:
                final InteractionCheckerActivity icA = (InteractionCheckerActivity)host;
                // The chip's key is removed from the selection, then the chips are rebuilt from
                // what is left.
                final Map.Entry chip = (Map.Entry)payload;
                icA.selectedMedicines.remove(chip.getKey());
                icA.renderSelection();
                break;

            case 11:
                final InteractionCheckerActivity iA = (InteractionCheckerActivity)host;
                final Medicine pickedMed = (Medicine)payload;
                final int medId = pickedMed.id;
                final String medLabel = InteractionCheckerActivity.displayName(pickedMed);
                final Map chosen = iA.selectedMedicines;
                // A medicine already chosen is ignored, and at most 8 may be chosen: a ninth pick
                // shows the limit toast and adds nothing.
                if (!chosen.containsKey(medId)) {
                    if (chosen.size() >= 8) {
                        iA.showToast(iA.getString(R.string.interaction_max, Integer.valueOf(8)));
                    } else {
                        chosen.put(medId, medLabel);
                        iA.renderSelection();
                    }
                }
                // The search box is cleared and the keyboard hidden on every path, including
                // duplicate and limit cases.
                iA.binding.searchInput.setText(null);
                DimensUtils.hideKeyboard(iA);
                break;

            case 12:
                final MedicinePresenterHolder medicineInteractionPresenter = (MedicinePresenterHolder)host;
                final Medicine selected = (Medicine)payload;
                final MedicineRepository medicineRepository = medicineInteractionPresenter.owner;
                // The selection is handed to the holder's owner, which handles it.
                medicineRepository.onMedicineSelected(selected);
                break;

            case 13:
                final MyBookingsActivity mbA = (MyBookingsActivity)host;
                final HealthModels.Booking booking = (HealthModels.Booking)payload;
                final ArrayList<String> bookingOptions = new ArrayList<>();
                // Join appears only when a meeting link is present, so the list is either join
                // then cancel or cancel alone; the handler gets the same list, so it can tell
                // which label was tapped.
                if (!TextUtils.isEmpty(booking.meetingLink)) {
                    bookingOptions.add(mbA.getString(R.string.booking_join));
                }
                bookingOptions.add(mbA.getString(R.string.booking_cancel));
                final MaterialAlertDialogBuilder bookingDialog = new MaterialAlertDialogBuilder(mbA);
                bookingDialog.setItems((CharSequence[]) bookingOptions.toArray(new String[0]),
                        new ClickHandler(mbA, bookingOptions, booking, (byte) 6));
                bookingDialog.show();
                break;

            case 14:
                final ActivityHolder nHolder = (ActivityHolder)host;
                final NotificationItem nItem = (NotificationItem)payload;
                // Only unread items are marked; clicking a read notification does nothing.
                if (!nItem.isRead) {
                    final NotificationsActivity nA = (NotificationsActivity)nHolder.activity;
                    nA.markRead(nItem);
                }
                break;

            case 15:
                final PregnancyActivity pgA = (PregnancyActivity)host;
                final LocalDate sd = (LocalDate)payload;
                // LocalDate.toString gives the ISO-8601 year-month-day text that the picker is
                // opened with.
                pgA.showLmpPicker(sd.toString());
                break;

            case 16:
                final BaseFragment photoFragment = (ProfileFragment)host;
                final String avatarUrl = ((User)payload).avatarUrl;
                // Remove is offered only for a non-null, non-empty avatar URL, and the title then
                // reads change rather than add.
                final boolean hasAvatar = avatarUrl != null && !avatarUrl.isEmpty();
                final CharSequence[] photoOptions = hasAvatar
                        ? new CharSequence[]{photoFragment.getString(R.string.choose_photo), photoFragment.getString(R.string.remove_photo)}
                        : new CharSequence[]{photoFragment.getString(R.string.choose_photo)};
                final com.google.android.material.dialog.MaterialAlertDialogBuilder photoDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(photoFragment.requireContext());
                photoDialog.setTitle(hasAvatar ? R.string.change_photo : R.string.add_photo);
                photoDialog.setItems(photoOptions, new SwitchClickListener(photoFragment, (byte) 9));
                photoDialog.show();
                break;

            case 17:
                final RecordListCallback rl = (RecordListCallback)host;
                final HealthModels.Record rec = (HealthModels.Record)payload;
                final RecordsActivity rA = rl.activity;
                // Open file is listed only when the record has a file, so delete is either the
                // second or the only option.
                final String[] recOpts = rec.hasFile
                        ? new String[]{rA.getString(R.string.records_open_file), rA.getString(R.string.delete)}
                        : new String[]{rA.getString(R.string.delete)};
                final MaterialAlertDialogBuilder recDialog = new MaterialAlertDialogBuilder(rA);
                recDialog.setTitle(rec.title);
                recDialog.setItems(recOpts, new RecordDialogListener(rA, rec, (byte) 0));
                recDialog.show();
                break;

            case 18:
                final RefillActivity rfA = (RefillActivity)host;
                final Reminder refillReminder = (Reminder)payload;
                final LinearLayout refillLayout = new LinearLayout(rfA);
                // Orientation 1 is LinearLayout.VERTICAL; padding is 20dp on the sides and 8dp at
                // the top, converted to pixels for this screen.
                refillLayout.setOrientation(1);
                final int padH = DimensUtils.dpToPx(rfA, 20);
                refillLayout.setPadding(padH, DimensUtils.dpToPx(rfA, 8), padH, 0);
                final TextInputEditText refillInput = ViewFactory.addInputField(refillLayout, rfA.getString(R.string.refill_field), 2, 4, 4);
                final MaterialAlertDialogBuilder refillDialog = new MaterialAlertDialogBuilder(rfA);
                refillDialog.setTitle(refillReminder.medicineName);
                refillDialog.setView(refillLayout);
                // The handler receives both the input field and the reminder so it can read the
                // entered value on save; cancel has no listener and only dismisses.
                refillDialog.setPositiveButton(R.string.save, new ClickHandler(rfA, refillInput, refillReminder, (byte) 7));
                refillDialog.setNegativeButton(android.R.string.cancel, null);
                refillDialog.show();
                break;

            case 19:
                final ReminderHolder remCb = (ReminderHolder)host;
                final Reminder editReminder = (Reminder)payload;
                final BaseFragment remFragment = remCb.fragment;
                // Opens reminder setup for this reminder's id, using the fragment from the holder.
                remFragment.startActivity(new Intent(remFragment.requireContext(), ReminderSetupActivity.class)
                        .putExtra("reminder_id", editReminder.id));
                break;

            case 20:
                final TimeCallback timeDialog = (TimeCallback)host;
                final MaterialTimePicker stT = (MaterialTimePicker)payload;
                // Hours are wrapped into 0 to 23 and both parts are zero-padded; Locale.US keeps
                // ASCII digits, so 7 and 5 become "07:05".
                timeDialog.addItem(String.format(Locale.US, "%02d:%02d",
                        stT.getHour() % 24, stT.getMinute()));
                break;

            case 21:
                final DirectoryHolder dsCb = (DirectoryHolder)host;
                final String doctorQuery = (String)payload;
                final BaseFragment dsFragment = dsCb.fragment;
                final Context dsContext = dsFragment.requireContext();
                // The query is trimmed before the directory opens in doctor mode, so "  cardio "
                // is sent as "cardio".
                final String trimmedQuery = doctorQuery.trim();
                dsFragment.startActivity(DirectoryActivity.createIntent(dsContext, "doctor").putExtra("query", trimmedQuery));
                break;

            case 22:
                final AddMedicineHolder msCb = (AddMedicineHolder)host;
                final String itemm = (String)payload;
                final BaseFragment homeFrag3 = msCb.fragment;
                // Opens the add-medicine screen with the tapped text filled in as the name.
                homeFrag3.startActivity(new Intent(homeFrag3.requireContext(), AddMedicineActivity.class)
                        .putExtra("name", itemm));
                break;

            case 23:
                final HistoryCallback reminderListFragment = (HistoryCallback)host;
                final String tt = (String)payload;
                // The tapped text becomes the presenter's filter query.
                reminderListFragment.presenter.applyQuery(tt);
                break;

            case 24:
                final SosActivity sosActivity = (SosActivity)host;
                final String[] sosNumbers = (String[])payload;
                // Only the first number is dialed; an empty array throws
                // ArrayIndexOutOfBoundsException.
                sosActivity.dialNumber(sosNumbers[0]);
                break;

            case 25:
                final SymptomCheckerActivity activitySe = (SymptomCheckerActivity)host;
                final String sym = (String)payload;
                final String curSE = ViewFactory.getTrimmedText(activitySe.symptomInput);
                // The tapped symptom is appended after a comma, so "fever" then "cough" gives
                // "fever, cough"; an empty field just takes the symptom.
                activitySe.symptomInput.setText(!curSE.isEmpty() ? StringUtils.concat(curSE, ", ", sym) : sym);
                final TextInputEditText symptomsField = activitySe.symptomInput;
                // Moves the cursor to the end, after the text that was just appended.
                symptomsField.setSelection(symptomsField.length());
                break;

            default:
                // Any kind not listed above opens the vaccines screen for the chosen family
                // member, then finishes this activity so it leaves the back stack.
                final VaccinesActivity vaccinesActivity = (VaccinesActivity)host;
                final HealthModels.FamilyMember vac = (HealthModels.FamilyMember)payload;
                vaccinesActivity.startActivity(MemberActivity.createIntent(vaccinesActivity, VaccinesActivity.class,
                        Integer.valueOf(vac.id), vac.fullName));
                vaccinesActivity.finish();
                break;
        }
    }
}
