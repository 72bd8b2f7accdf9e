/*
 * Routes click events for many screens through one listener class. The kind byte picks a branch,
 * and target is cast to the object that branch works on, so a kind paired with the wrong target
 * fails with ClassCastException at click time. Kinds 0 to 18 each have a case; any other value,
 * including negatives, falls to the default and is treated as a CancelableDialog. Most branches
 * forward to a method of the target, while a few build a request, a dialog or an Intent inline.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.FeedbackModels;
import com.jallatec.smarthealthcare.data.model.MedicineSubmission;
import com.jallatec.smarthealthcare.ui.article.ArticleActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;
import com.jallatec.smarthealthcare.ui.feedback.FeedbackActivity;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.home.CalendarActivity;
import com.jallatec.smarthealthcare.ui.medicine.AddMedicineActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Both fields are final, so one instance performs the same branch on the same target for every
    * click.
    */
   public final byte kind;
   public final Object target;

   public ClickDispatcher(Object obj, byte kind) {
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      Object obj = this.target;
      int inputMode;
      String description;
      switch (kind) {
         case 0:
            AddMedicineActivity addMedicineActivity = (AddMedicineActivity) obj;
            // Guards against a second submission while one is in flight; the flag is set further
            // down, before the request is enqueued.
            if (addMedicineActivity.submitting) {
               return;
            }
            // A brand name shorter than two characters, such as "A", shows the error and moves
            // focus to the field. Two or more characters clear any earlier error by passing null.
            String brandName = AddMedicineActivity.textOf(addMedicineActivity.binding.brandNameInput);
            addMedicineActivity.binding.brandNameLayout.setError(brandName.length() < 2 ? addMedicineActivity.getString(R.string.add_medicine_brand_error) : null);
            if (brandName.length() < 2) {
               addMedicineActivity.binding.brandNameInput.requestFocus();
               return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("brand_name", brandName);
            map.put("generic_name", AddMedicineActivity.textOf(addMedicineActivity.binding.genericNameInput));
            map.put("strength", AddMedicineActivity.textOf(addMedicineActivity.binding.strengthInput));
            ChipGroup chipGroup = addMedicineActivity.binding.dosageFormGroup;
            // When no chip is checked, the lookup yields no view and dosage_form is sent as an
            // empty string. Otherwise the checked chip's tag is sent through String.valueOf.
            View checkedChip = chipGroup.findViewById(chipGroup.getCheckedChipId());
            map.put("dosage_form", checkedChip == null ? "" : String.valueOf(checkedChip.getTag()));
            map.put("company_name", AddMedicineActivity.textOf(addMedicineActivity.binding.companyNameInput));
            map.put("unit_price", AddMedicineActivity.textOf(addMedicineActivity.binding.unitPriceInput));
            map.put("pack_size", AddMedicineActivity.textOf(addMedicineActivity.binding.packSizeInput));
            map.put("notes", AddMedicineActivity.textOf(addMedicineActivity.binding.notesInput));
            // The flag and the disabled button are set before enqueueing, so a fast second tap
            // cannot start a duplicate call. MedicineSubmitCallback receives the activity to
            // handle the reply.
            addMedicineActivity.submitting = true;
            addMedicineActivity.binding.submitButton.setEnabled(false);
            DimensUtils.hideKeyboard(addMedicineActivity);
            ApiCall<ApiResponse<MedicineSubmission.Sent>> apiService2 = NetworkConfig.clientA.submitMedicine(map);
            addMedicineActivity.activeRequests.add(apiService2);
            apiService2.enqueue(new MedicineSubmitCallback(addMedicineActivity));
            return;
         case 1:
            ((ArticleActivity) obj).ttsSpeaker.resetEngine();
            return;
         case 2:
            CalendarActivity calendarActivity = (CalendarActivity) obj;
            // Returns the calendar to the current month by resetting displayDate to today before
            // re-rendering.
            calendarActivity.displayDate = LocalDate.now();
            calendarActivity.renderMonth(true);
            return;
         case 3:
            ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
            // Clears the existing Editable in place instead of replacing the text. The icon is
            // refreshed only when an EditText is attached.
            EditText editText = clearTextDelegate.editText;
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               clearTextDelegate.refreshIconState();
               return;
            }
            return;
         case 4:
            ((ScreenDialogFragment) obj).dismissDialog();
            return;
         case 5:
            DiseasesActivity diseasesActivity = (DiseasesActivity) obj;
            diseasesActivity.binding.searchInput.setText((CharSequence) null);
            return;
         case 6:
            // Here target is a ResponseCallback; its target field holds the DiseasesActivity whose
            // list is reloaded.
            DiseasesActivity diseasesActivity2 = (DiseasesActivity) ((ResponseCallback) obj).target;
            diseasesActivity2.loadDiseases();
            return;
         case 7:
            DoctorRegisterActivity doctorRegisterActivity = (DoctorRegisterActivity) obj;
            // The dialog edits a clone, so Cancel leaves chosenSpecialties untouched. Only Save
            // hands the edited copy to DialogClickListener kind 0.
            boolean[] zArr = doctorRegisterActivity.chosenSpecialties.clone();
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(doctorRegisterActivity);
            materialAlertDialogBuilder.setTitle(R.string.doc_choose_specialties);
            String[] labels = doctorRegisterActivity.specialtyLabels;
            CheckedItemsListener listener = new CheckedItemsListener(zArr);
            materialAlertDialogBuilder.setMultiChoiceItems(labels, zArr, listener);
            materialAlertDialogBuilder.setNegativeButton(R.string.cancel, null);
            materialAlertDialogBuilder.setPositiveButton(R.string.save, new DialogClickListener(doctorRegisterActivity, zArr, (byte) 0));
            materialAlertDialogBuilder.show();
            return;
         case 8:
            ((ClickHandler) obj).handleClick();
            return;
         case 9:
            FamilyActivity familyActivity = (FamilyActivity) obj;
            familyActivity.showMemberDialog(null);
            return;
         case 10:
            FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
            // Whitespace-only input is ignored, and so are taps while a send is still pending.
            String strTrim = feedbackActivity.binding.messageInput.getText().toString().trim();
            if (!strTrim.isEmpty() && !feedbackActivity.sending) {
                feedbackActivity.sending = true;
                feedbackActivity.binding.messageInput.setText((CharSequence) null);
                // The message is appended and shown as pending before the server replies.
                // FeedbackSendCallback receives that same object and the trimmed text. createdAt
                // uses the ISO-8601 UTC form of Instant.toString.
                FeedbackModels.Message message = new FeedbackModels.Message();
                message.sender = "user";
                message.body = strTrim;
                message.createdAt = Instant.now().toString();
                message.pending = true;
                feedbackActivity.messages.add(message);
                feedbackActivity.refreshMessages(true);
                feedbackActivity.showError(null);
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("message", strTrim);
                ApiCall<ApiResponse<FeedbackModels.Sent>> apiService3 = NetworkConfig.clientA.sendFeedback(map2);
                feedbackActivity.activeRequests.add(apiService3);
                apiService3.enqueue(new FeedbackSendCallback(feedbackActivity, message, strTrim));
                return;
            }
            return;
         case 11:
            ((MaterialSwitch) obj).toggle();
            return;
         case 12:
            DatePickerDialogFragment datePicker = (DatePickerDialogFragment) obj;
            // The confirm button reflects whether the date selector currently holds a selection.
            datePicker.confirmButton.setEnabled(datePicker.getDateSelector().selection != null);
            datePicker.toggleButton.toggle();
            // A mode of 1 becomes 0, and any other value becomes 1. The content description then
            // names the switch to the other mode, and the picker fragment is rebuilt.
            if (datePicker.inputMode == 1) {
               inputMode = 0;
            } else {
               inputMode = 1;
            }
            datePicker.inputMode = inputMode;
            View toggleView = datePicker.toggleButton;
            if (inputMode == 1) {
               description = toggleView.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode);
            } else {
               description = toggleView.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
            }
            datePicker.toggleButton.setContentDescription(description);
            datePicker.startPickerFragment();
            return;
         case 13:
            NotificationsActivity notificationsActivity = (NotificationsActivity) obj;
            notificationsActivity.loadNotifications(null);
            return;
         case 14:
            PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
            TextView passwordField = passwordToggleDelegate.editText;
            if (passwordField != null) {
               // The cursor position is saved before the transformation is swapped and restored
               // afterwards only when it is 0 or more, since getSelectionEnd returns -1 when there
               // is no selection.
               int selectionEnd = passwordField.getSelectionEnd();
               TextView passwordField2 = passwordToggleDelegate.editText;
               // Text counts as masked when the current transformation is a
               // PasswordTransformationMethod. A click removes the mask to reveal the text, or
               // applies it otherwise.
               boolean hidden = passwordField2 != null && (passwordField2.getTransformationMethod() instanceof PasswordTransformationMethod);
               TextView passwordField3 = passwordToggleDelegate.editText;
               if (hidden) {
                  passwordField3.setTransformationMethod(null);
               } else {
                  passwordField3.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  passwordToggleDelegate.editText.setSelection(selectionEnd);
               }
               passwordToggleDelegate.refreshIconState();
               return;
            }
            return;
         case 15:
            SearchHistoryActivity searchHistoryActivity = (SearchHistoryActivity) obj;
            MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(searchHistoryActivity);
            materialAlertDialogBuilder2.setMessage(R.string.clear_history_confirm);
            // Clearing waits for confirmation: SwitchClickListener kind 12 runs only when the
            // positive button is pressed.
            materialAlertDialogBuilder2.setPositiveButton(R.string.clear_all, new SwitchClickListener(searchHistoryActivity, (byte) 12));
            materialAlertDialogBuilder2.setNegativeButton(R.string.cancel, null);
            materialAlertDialogBuilder2.show();
            return;
         case 16:
            Context context = (SupportActivity) obj;
            context.startActivity(new Intent(context, FeedbackActivity.class));
            return;
         case 17:
            WeatherActivity weatherActivity = (WeatherActivity) obj;
            // Asks for coarse location permission through the registered launcher, whose callback
            // receives the outcome.
            weatherActivity.locationPermissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION");
            return;
         case 18:
            // A retry from a WeatherLoadCallback target reloads through that callback's activity.
            WeatherActivity weatherActivity2 = ((WeatherLoadCallback) obj).activity;
            weatherActivity2.loadWeather();
            return;
         default:
            ((CancelableDialog) obj).cancel();
            return;
      }
   }
}
